// Stand-in for Minecraft 1.12.2: a world is a list of entities, a map of solid blocks and a clock.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class World {
    public final boolean field_72995_K;
    public final int dimension;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final Random field_73012_v = new Random();
    private final Map<Integer, Entity> entitiesById = new HashMap<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private long worldTime;
    private int nextEntityId = 1;

    public World(int dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        entity.field_71093_bK = dimension;
        // Ids come from this world's counter at spawn; Minecraft numbers entities from one global
        // counter when they are built.
        entity.func_145769_d(nextEntityId++);
        // The event's outcome is ignored here; in Forge a cancelled join event keeps the entity
        // out of the world.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        field_72996_f.add(entity);
        entitiesById.put(entity.func_145782_y(), entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        entity.onAddedToWorld();
        return true;
    }

    public void func_72973_f(Entity entity) {
        entity.func_70106_y();
        // Taken out of the lists at once; Minecraft only marks it dead here and drops it on the
        // next entity update.
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
        entitiesById.remove(entity.func_145782_y(), entity);
        entity.onRemovedFromWorld();
    }

    public Entity func_73045_a(int id) {
        return entitiesById.get(id);
    }

    /** On a client world the entity handles the status at once; a server has no client copy to send it to here. */
    public void func_72960_a(Entity entity, byte state) {
        if (field_72995_K) entity.func_70103_a(state);
    }

    public long func_72820_D() {
        return worldTime;
    }

    public void func_72877_b(long time) {
        this.worldTime = time;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Block.AIR);
    }

    public void func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
                T t = type.cast(entity);
                if (filter == null || filter.test(t)) found.add(t);
            }
        }
        return found;
    }

    /** One tick: every entity updates, the dead are removed, the clock advances. */
    public void func_72835_b() {
        Side side = field_72995_K ? Side.CLIENT : Side.SERVER;
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(side, TickEvent.Phase.START, this));
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
            if (entity.field_70128_L) func_72973_f(entity);
        }
        worldTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(side, TickEvent.Phase.END, this));
    }
}
