// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.network;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
public class NetworkHooks {
	private static int containerCounter;
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
		if (menu == null)
			return;
		// Sends no open-screen packet, unlike Forge; the matching local client's screen is built
		// directly below.
		player.containerMenu = menu;
		if (FMLEnvironment.dist != Dist.CLIENT)
			return;
		var local = Minecraft.m_91087_().f_91074_;
		if (local != null && local.getUUID().equals(player.getUUID()))
			MenuScreens.open(menu.getType().create(id, local.getInventory(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), provider.m_5446_());
	}
}
