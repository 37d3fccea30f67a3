// Stand-in for Minecraft 1.20.1, not the real thing.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.scores.Scoreboard;

/**
 * Stores blocks, block entities and entities in plain collections, with per-column top heights and
 * light emitters kept up to date by setBlock.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = key("overworld");
	public static final ResourceKey<Level> NETHER = key("the_nether");
	public static final ResourceKey<Level> END = key("the_end");
	public final boolean f_46443_, isClientSide;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<Long, Integer> topY = new HashMap<>();
	private final Set<BlockPos> lightEmitters = new HashSet<>();
	private final List<Entity> entities = new ArrayList<>();
	private final WorldBorder border = new WorldBorder();
	private final Scoreboard scoreboard = new Scoreboard();
	protected final RandomSource random = RandomSource.create();
	protected long gameTime;
	protected boolean raining;
	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = this.isClientSide = clientSide;
	}
	private static ResourceKey<Level> key(String name) {
		return ResourceKey.create(Registries.DIMENSION, new ResourceLocation(name));
	}
	public boolean isClientSide() {
		return isClientSide;
	}
	public boolean m_5776_() {
		return isClientSide();
	}
	public ResourceKey<Level> dimension() {
		return dimension;
	}
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}
	public BlockState m_8055_(BlockPos pos) {
		return getBlockState(pos);
	}
	/**
	 * Ignores flags: no neighbour updates, block callbacks or client sync happen, unlike
	 * Minecraft.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old.equals(state))
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.getLightEmission() > 0)
			lightEmitters.add(pos);
		else
			lightEmitters.remove(pos);
		updateTop(pos, state);
		BlockEntity be = blockEntities.get(pos);
		if (be == null || old.getBlock() != state.getBlock()) {
			if (be != null) {
				blockEntities.remove(pos);
				be.setRemoved();
			}
			if (state.getBlock() instanceof EntityBlock eb && (be = eb.m_142194_(pos, state)) != null)
				blockEntities.put(pos, be);
		}
		return true;
	}
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return setBlock(pos, state, flags);
	}
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}
	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}
	private void updateTop(BlockPos pos, BlockState state) {
		long col = ((long) pos.getX() << 32) ^ (pos.getZ() & 0xFFFFFFFFL);
		Integer top = topY.get(col);
		if (!state.isAir()) {
			if (top == null || pos.getY() > top)
				topY.put(col, pos.getY());
		} else if (top != null && pos.getY() == top) {
			topY.remove(col);
			BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
			for (int y = top - 1; y >= getMinBuildHeight(); y--) {
				if (!getBlockState(m.set(pos.getX(), y, pos.getZ())).isAir()) {
					topY.put(col, y);
					break;
				}
			}
		}
	}
	/**
	 * Ignores the heightmap type, so every non-air block counts toward the height.
	 */
	public int getHeight(Heightmap.Types type, int x, int z) {
		Integer top = topY.get(((long) x << 32) ^ (z & 0xFFFFFFFFL));
		return top == null ? getMinBuildHeight() : top + 1;
	}
	/**
	 * Fixed for every dimension, unlike Minecraft, where the Nether and End start at 0.
	 */
	public int getMinBuildHeight() {
		return -64;
	}
	public int getMaxBuildHeight() {
		return 320;
	}
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}
	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}
	/**
	 * Sky light is always 15; block light is the brightest emitter minus Manhattan distance, with
	 * no blocking by solid blocks as in Minecraft.
	 */
	public int m_45517_(LightLayer layer, BlockPos pos) {
		if (layer == LightLayer.SKY)
			return 15;
		int light = 0;
		for (BlockPos p : lightEmitters)
			light = Math.max(light, getBlockState(p).getLightEmission() - p.distManhattan(pos));
		return light;
	}
	/**
	 * Returns a new empty chunk on each call rather than the level's loaded chunk.
	 */
	public LevelChunk getChunk(int x, int z) {
		return new LevelChunk();
	}
	public WorldBorder m_6857_() {
		return border;
	}
	public Scoreboard m_6188_() {
		return scoreboard;
	}
	public RandomSource getRandom() {
		return random;
	}
	public long getGameTime() {
		return gameTime;
	}
	public boolean isRaining() {
		return raining;
	}
	public boolean addFreshEntity(Entity e) {
		if (!entities.contains(e))
			entities.add(e);
		e.setLevel(this);
		return true;
	}
	public boolean m_7967_(Entity e) {
		return addFreshEntity(e);
	}
	public void removeEntity(Entity e) {
		entities.remove(e);
	}
	public List<Entity> entities() {
		return Collections.unmodifiableList(entities);
	}
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}
	public void tick() {
		for (Entity e : new ArrayList<>(entities))
			e.tick();
		gameTime++;
	}
}
