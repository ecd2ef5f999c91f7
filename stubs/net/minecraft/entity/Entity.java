// Stand-in for Minecraft 1.12.2: an entity with position, box, riding, synced data and NBT hooks.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public int field_70173_aa;
    public int field_71093_bK;
    public boolean field_70128_L;
    public boolean field_70145_X;
    public float field_70144_Y;
    public Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af = new EntityDataManager();
    /**
     * Starts at 0 for every entity, whereas Minecraft gives each new entity the next number from a
     * shared counter.
     */
    private int entityId;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.field_70170_p = world;
        if (world != null) this.field_71093_bK = world.dimension;
        func_70088_a();
        func_70107_b(0, 0, 0);
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() {
        return entityId;
    }

    public void func_145769_d(int id) {
        this.entityId = id;
    }

    public EntityDataManager func_184212_Q() {
        return field_70180_af;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = x;
        this.field_70137_T = y;
        this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_82149_j(Entity other) {
        func_70080_a(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public AxisAlignedBB func_70046_E() {
        return null;
    }

    public AxisAlignedBB func_184177_bl() {
        return func_174813_aQ();
    }

    public boolean func_184205_a(Entity vehicle, boolean force) {
        // Refuses while already riding, whereas Minecraft dismounts first; Minecraft also checks
        // canBeRidden unless forced.
        if (vehicle == this || ridingEntity != null) return false;
        this.ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public Entity func_184187_bx() {
        return ridingEntity;
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    public boolean func_184223_x(Entity other) {
        return ridingEntity != null && ridingEntity == other.ridingEntity;
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_96092_aw() {
        return true;
    }

    /**
     * Empty, so no motion is added, unlike Minecraft.
     */
    public void func_70024_g(double x, double y, double z) {
    }

    /**
     * Empty, so colliding entities never push each other here.
     */
    protected void func_82167_n(Entity other) {
    }

    public void func_70071_h_() {
        this.field_70142_S = field_70165_t;
        this.field_70137_T = field_70163_u;
        this.field_70136_U = field_70161_v;
        this.field_70173_aa++;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70103_a(byte id) {
    }

    /** Forge's per-entity data tag. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public void onAddedToWorld() {
    }

    public void onRemovedFromWorld() {
        if (ridingEntity != null) ridingEntity.passengers.remove(this);
        ridingEntity = null;
    }

    public ItemStack getPickedResult(RayTraceResult target) {
        return null;
    }
}
