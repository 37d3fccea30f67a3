/*
 * Runs a frozen-world ruleset on the server. Every server tick it visits each level: players in
 * the Nether get hidden night vision, and rain is kept going. The loaded chunks in a 3x3 area
 * around each player are gathered once and used by two passes. A per-second pass freezes fluids
 * near the surface into blue ice and records fires in FIRE_TRACK. A five-second overworld pass
 * piles up snow. Recorded fires are put out a minute after they are first seen, and separate
 * handlers replace mob drops and stop plant growth.
 */
package solralor.yourline;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.SaplingGrowTreeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class FrostPunk {

    /**
     * A tracked fire lasts 60 * 20 = 1200 ticks, counted from the first scan that sees it.
     */
    private static final long FIRE_DURATION_TICKS = 60L * 20L; // 1 minute
    private static final int WATER_FREEZE_TICKS = 20 * 20;

    /**
     * The number of chunks scanned on each side of a player's chunk; 1 gives a 3x3 block of 9
     * chunks per player.
     */
    private static final int SCAN_RADIUS_CHUNKS = 1;

    // how often
    private static final int SNOW_TICK_INTERVAL = 100; // 5 sec
    /**
     * Rain is reset every 200 ticks, well inside the 24000 ticks of rain it sets, so it never runs
     * out.
     */
    private static final int WEATHER_REFRESH_INTERVAL = 200; // 10 sec

    // store fire tracking for expiry per ServerLevel: pos -> expiryTime(game time ticks)
    private static final Map<ServerLevel, Map<BlockPos, Long>> FIRE_TRACK = new HashMap<>();

    /**
     * Acts only in the END phase, so each level is handled once per tick. The modulo checks pick
     * which passes run on a tick: at game time 200 the weather reset and the per-second pass both
     * run, and in the overworld the snow pass runs too.
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        for (ServerLevel level : server.getAllLevels()) {
            long gameTime = level.getGameTime();

            if (level.dimension() == Level.NETHER) {
                // Re-applied every tick with a 220-tick duration, so the effect stays near full
                // length while the player is in the Nether. The three false flags turn off
                // ambient, particles and icon.
                for (ServerPlayer p : level.getPlayers(candidate -> true)) {
                    p.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 220, 0, false, false, false));
                }
            }

            // weather
            if (gameTime % WEATHER_REFRESH_INTERVAL == 0) {
                level.setWeatherParameters(0, 24000, true, false);
            }

            // process chunks
            Set<Long> uniqueChunks = collectUniquePlayerChunks(level, SCAN_RADIUS_CHUNKS);

            // every second
            if (gameTime % 20 == 0) {
                // Fires are recorded before cleanup runs. Both steps happen only on multiples of
                // 20, so every expiry also falls on one: a fire first seen at 4000 is removed at
                // exactly 5200.
                processChunksForFiresAndWater(level, uniqueChunks, gameTime);
                cleanupFires(level, gameTime);
            }

            // every 5 sec in overworld
            if (gameTime % SNOW_TICK_INTERVAL == 0 && level.dimension() == Level.OVERWORLD) {
                processSnowAroundChunks(level, uniqueChunks);
            }
        }
    }

    /**
     * Returns packed keys for the loaded chunks around every player. The set merges overlaps, so
     * two players in one chunk yield 9 keys, not 18. With no players the set is empty, and both
     * passes return at once.
     */
    private static Set<Long> collectUniquePlayerChunks(ServerLevel level, int radius) {
        Set<Long> set = new HashSet<>();
        for (ServerPlayer player : level.getPlayers(p -> true)) {
            // Shifting right by 4 turns a block coordinate into its chunk coordinate, rounding
            // down: block -1 is in chunk -1, and block 17 is in chunk 1.
            int pcx = player.getBlockX() >> 4;
            int pcz = player.getBlockZ() >> 4;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    int cx = pcx + dx;
                    int cz = pcz + dz;
                    if (level.getChunkSource().hasChunk(cx, cz)) {
                        // Puts cx in the high 32 bits and cz in the low 32; the mask keeps a
                        // negative cz from overwriting cx. For cx = -1 and cz = 3 the key is
                        // 0xFFFFFFFF00000003, and unpacking gives key >> 32 = -1 and (int) key =
                        // 3.
                        long key = ((long) cx << 32) ^ (cz & 0xFFFFFFFFL);
                        set.add(key);
                    }
                }
            }
        }
        return set;
    }

    private static void processChunksForFiresAndWater(ServerLevel level, Set<Long> chunks, long gameTime) {
        // track fires and freeze fluids near the surface
        if (chunks.isEmpty()) return;
        BlockPos.MutableBlockPos mpos = new BlockPos.MutableBlockPos();
        for (long key : chunks) {
            int chunkX = (int) (key >> 32);
            int chunkZ = (int) (key);
            // skip unloaded
            if (!level.getChunkSource().hasChunk(chunkX, chunkZ)) continue;

            level.getChunk(chunkX, chunkZ);
            int baseX = chunkX << 4;
            int baseZ = chunkZ << 4;

            // determine vertical loop bounds based on level's min/max build height
            int minY = Math.max(level.getMinBuildHeight(), 0);
            // The scan is clamped to y 0 through 255, so blocks outside that band are never frozen
            // or tracked, even where the level's build range includes them.
            int maxY = Math.min(level.getMaxBuildHeight(), 256);

            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    int worldX = baseX + x;
                    int worldZ = baseZ + z;
                    // surface height from the heightmap
                    int topY = level.getHeight(Heightmap.Types.MOTION_BLOCKING, worldX, worldZ);
                    // limit to maxY
                    int scanTop = Math.min(topY, maxY - 1);
                    // scan a few blocks downward from the surface
                    int scanBottom = Math.max(scanTop - 6, minY);
                    // Scans seven blocks, from scanTop down to scanTop - 6. A surface at 70 gives
                    // y 70 to 64; near the floor the range stops at minY.
                    for (int y = scanTop; y >= scanBottom; y--) {
                        mpos.set(worldX, y, worldZ);
                        BlockState state = level.getBlockState(mpos);

                        // track fire blocks and lit campfires so they burn out later
                        if (state.is(Blocks.FIRE) || (state.getBlock() instanceof CampfireBlock && state.getValue(CampfireBlock.LIT))) {
                            // The position is copied because mpos is reused for every block and
                            // would otherwise change the stored map key.
                            trackFire(level, mpos.immutable(), gameTime);
                        }

                        // turn any fluid into blue ice
                        if (!level.getFluidState(mpos).isEmpty()) {
                            // Any block with a non-empty fluid state is replaced, including lava
                            // and waterlogged blocks, which lose the whole block and not only the
                            // fluid.
                            level.setBlockAndUpdate(mpos, Blocks.BLUE_ICE.defaultBlockState());
                        }
                    }
                }
            }
        }
    }

    // deposits snow at random spots
    private static void processSnowAroundChunks(ServerLevel level, Set<Long> chunks) {
        // Every 100 ticks it picks 8 random columns per chunk. pos is the first non-solid spot
        // above the top block, and below is the top block itself.
        if (chunks.isEmpty()) return;
        RandomSource rand = level.getRandom();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos below = new BlockPos.MutableBlockPos();

        for (long key : chunks) {
            int chunkX = (int) (key >> 32);
            int chunkZ = (int) (key);
            int baseX = chunkX << 4;
            int baseZ = chunkZ << 4;

            // place a few random snow points in each chunk per interval
            for (int i = 0; i < 8; i++) {
                int x = baseX + rand.nextInt(16);
                int z = baseZ + rand.nextInt(16);
                // top block
                int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);
                if (y <= level.getMinBuildHeight()) continue;
                pos.set(x, y, z);
                below.set(x, y - 1, z);
                BlockState state = level.getBlockState(pos);
                BlockState belowState = level.getBlockState(below);

                // deposit snow selectively
                if (belowState.is(Blocks.SNOW)) {
                    // snow layer below: add a layer (up to 8)
                    int layers = belowState.getValue(SnowLayerBlock.LAYERS);
                    // A pile grows one layer per hit, so 3 layers become 4. At 8 layers it becomes
                    // a snow block, and a 1-layer pile starts above it if that spot is air.
                    if (layers < 8) {
                        level.setBlockAndUpdate(below, belowState.setValue(SnowLayerBlock.LAYERS, layers + 1));
                    } else {
                        // full -> convert to snow_block (full) and make block above snow
                        level.setBlockAndUpdate(below, Blocks.SNOW_BLOCK.defaultBlockState()); // ensure full
                        if (state.isAir()) {
                            level.setBlockAndUpdate(pos, Blocks.SNOW.defaultBlockState().setValue(SnowLayerBlock.LAYERS, 1));
                        }
                    }
                } else if (belowState.is(Blocks.SNOW_BLOCK)) {
                    // full snow block below -> start a new snow layer above
                    if (state.isAir()) {
                        level.setBlockAndUpdate(pos, Blocks.SNOW.defaultBlockState().setValue(SnowLayerBlock.LAYERS, 1));
                    }
                } else if (state.isAir()) {
                    // place snow layer on top when air
                    level.setBlockAndUpdate(pos, Blocks.SNOW.defaultBlockState().setValue(SnowLayerBlock.LAYERS, 1));
                }

                // if fluid under, turn to blue ice
                if (!level.getFluidState(below).isEmpty()) {
                    // Runs after the snow step, so on open water a layer can be placed at pos and
                    // the water beneath it frozen in the same pick.
                    level.setBlockAndUpdate(below, Blocks.BLUE_ICE.defaultBlockState());
                }
            }
        }
    }

    /**
     * putIfAbsent keeps the first expiry, so the once-a-second rescans of a burning block do not
     * push its expiry back.
     */
    private static void trackFire(ServerLevel level, BlockPos pos, long gameTime) {
        Map<BlockPos, Long> map = FIRE_TRACK.computeIfAbsent(level, k -> new HashMap<>());
        // only track once per pos
        map.putIfAbsent(pos, gameTime + FIRE_DURATION_TICKS);
    }

    /**
     * Drops every expired entry, whether or not the fire is still there. A fire or lit campfire
     * still standing becomes air, so a campfire is removed, not just put out. If a fire burns
     * there again later, the next scan gives it a fresh 1200 ticks.
     */
    private static void cleanupFires(ServerLevel level, long gameTime) {
        Map<BlockPos, Long> map = FIRE_TRACK.get(level);
        if (map == null) return;
        Iterator<Map.Entry<BlockPos, Long>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<BlockPos, Long> e = it.next();
            BlockPos pos = e.getKey();
            long expiry = e.getValue();
            if (gameTime >= expiry) {
                BlockState state = level.getBlockState(pos);
                if (state.is(Blocks.FIRE) || (state.getBlock() instanceof CampfireBlock && state.getValue(CampfireBlock.LIT))) {
                    level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
                }
                it.remove();
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (event.getEntity().level().isClientSide) return;
        // a player's own items are no mob drops: they go to his grave, or drop as usual when graves are off
        if (event.getEntity() instanceof Player) return;
        EntityType<?> type = event.getEntity().getType();

        // clear default drops (we will add custom ones)
        event.getDrops().clear();

        // Every non-player death loses its usual drops. Only the five types below get one
        // replacement item; any other mob drops nothing.
        Item item = null;
        if (type == EntityType.PIG) {
            // Items are looked up by registry id, so lard depends on an item registered under the
            // yourline namespace.
            item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("yourline", "lard"));
        } else if (type == EntityType.COW) {
            item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", "leather"));
        } else if (type == EntityType.CHICKEN) {
            item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", "feather"));
        } else if (type == EntityType.SHEEP) {
            // sheep: drop a plain white wool
            item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", "white_wool"));
        } else if (type == EntityType.RABBIT) {
            item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", "rabbit_hide"));
        }

        if (item != null) {
            ItemStack stack = new ItemStack(item, 1);
            ItemEntity drop = new ItemEntity(event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), stack);
            event.getDrops().add(drop);
        }
    }

    @SubscribeEvent
    public static void onBonemeal(BonemealEvent event) {
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onCropGrow(BlockEvent.CropGrowEvent.Pre event) {
        // DENY blocks each growth step a crop would take, so crops never advance by themselves.
        event.setResult(Event.Result.DENY);
    }

    @SubscribeEvent
    public static void onSaplingGrow(SaplingGrowTreeEvent event) {
        // Cancelled for every sapling, so no tree grows from one.
        event.setCanceled(true);
    }
}
