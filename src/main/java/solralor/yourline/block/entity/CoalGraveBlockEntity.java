/*
 * Keeps a 64-slot chest-style container for the coal grave block, plus an owner UUID string, an XP
 * amount and a death reason, and writes all of them to and from a CompoundTag. The one stacks list
 * backs the container methods, the sided slot methods and the per-direction Forge item handlers,
 * so items moved through any of them land in the same list. Each setter follows its change with
 * m_6596_. canBeAccessedBy checks a player against the stored owner.
 */
package solralor.yourline.block.entity;

import solralor.yourline.init.YourlineModBlockEntities;

import java.util.UUID;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class CoalGraveBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    /**
     * Starts as 64 copies of ItemStack.f_41583_. m_6643_ reports this list's size, so slot counts
     * elsewhere follow whatever list m_6520_ installs.
     */
    private NonNullList<ItemStack> stacks = NonNullList.m_122780_(64, ItemStack.f_41583_);
    /**
     * One handler per Direction value, in enum order, so getCapability can index by
     * facing.ordinal(). All of them wrap this same container.
     */
    private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
    private String ownerUUID = "";
    private int playerXP = 0;
    private String deathReason = "";

    public CoalGraveBlockEntity(BlockPos position, BlockState state) {
        super(YourlineModBlockEntities.COAL_GRAVE.get(), position, state);
    }

    /**
     * When m_59631_ returns false, the list is rebuilt at the current size (64 by default) before
     * ContainerHelper.m_18980_ fills it. Each grave key is read only if present, so a missing key
     * keeps the field's current value, such as "" or 0 on a fresh entity.
     */
    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        if (!this.m_59631_(compound)) {
            this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        }
        ContainerHelper.m_18980_(compound, this.stacks);
        if (compound.m_128441_("OwnerUUID")) this.ownerUUID = compound.m_128461_("OwnerUUID");
        if (compound.m_128441_("PlayerXP")) this.playerXP = compound.m_128451_("PlayerXP");
        if (compound.m_128441_("DeathReason")) this.deathReason = compound.m_128461_("DeathReason");
    }

    /**
     * PlayerXP is always written, but OwnerUUID and DeathReason are left out when empty. An
     * ownerless grave therefore saves no owner key and reloads as "".
     */
    @Override
    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        if (!this.m_59634_(compound)) {
            ContainerHelper.m_18973_(compound, this.stacks);
        }
        if (this.ownerUUID != null && !this.ownerUUID.isEmpty()) compound.m_128359_("OwnerUUID", this.ownerUUID);
        compound.m_128405_("PlayerXP", this.playerXP);
        if (this.deathReason != null && !this.deathReason.isEmpty()) compound.m_128359_("DeathReason", this.deathReason);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187480_();
    }

    @Override
    public int m_6643_() {
        return stacks.size();
    }

    /**
     * True only if every slot's m_41619_ is true; a zero-size list also gives true.
     */
    @Override
    public boolean m_7983_() {
        for (ItemStack itemstack : this.stacks) {
            if (!itemstack.m_41619_())
                return false;
        }
        return true;
    }

    @Override
    public Component m_6820_() {
        return Component.m_237113_("coal_grave");
    }

    @Override
    public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return ChestMenu.m_39246_(id, inventory, this);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Coal Grave");
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.stacks;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
    }

    /**
     * Any stack fits any slot. m_7155_ delegates here, so narrowing this also narrows insertion
     * from every side.
     */
    @Override
    public boolean m_7013_(int index, ItemStack stack) {
        return true;
    }

    /**
     * Every side sees all slots, e.g. 0 to 63 for the default list.
     */
    @Override
    public int[] m_7071_(Direction side) {
        return IntStream.range(0, this.m_6643_()).toArray();
    }

    @Override
    public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
        return this.m_7013_(index, itemstack);
    }

    @Override
    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        return true;
    }

    /**
     * A null facing, another capability, or a true f_58859_ all fall through to super.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
            return handlers[facing.ordinal()].cast();
        return super.getCapability(capability, facing);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        for (LazyOptional<? extends IItemHandler> handler : handlers)
            handler.invalidate();
    }

    /**
     * A null UUID is stored as "", which opens the grave to any player.
     */
    public void setOwnerUUID(UUID uuid) {
        this.ownerUUID = uuid != null ? uuid.toString() : "";
        this.m_6596_();
    }

    public String getOwnerUUID() {
        return this.ownerUUID;
    }

    public void setPlayerXP(int xp) {
        this.playerXP = xp;
        this.m_6596_();
    }

    public int getPlayerXP() {
        return this.playerXP;
    }

    public void setDeathReason(String reason) {
        this.deathReason = reason != null ? reason : "";
        this.m_6596_();
    }

    public String getDeathReason() {
        return this.deathReason;
    }

    /**
     * With an owner set, the player's m_20148_() string must match ownerUUID exactly.
     */
    public boolean canBeAccessedBy(Player player) {
        if (player == null) {
            return false;
        }

        if (this.ownerUUID == null || this.ownerUUID.isEmpty()) {
            return true;
        }

        return player.m_20148_().toString().equals(this.ownerUUID);
    }

    /**
     * Hands out the packet that getUpdatePacket builds from this entity.
     */
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
