// Stand-in for Minecraft 1.12.2: a mob with AI tasks, attack target, navigator, look and move helpers.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();
    protected PathNavigate field_70699_by;
    protected EntityMoveHelper field_70765_h;
    private final EntityLookHelper lookHelper;
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
        this.field_70699_by = new PathNavigate(this);
        this.field_70765_h = new EntityMoveHelper(this);
        this.lookHelper = new EntityLookHelper(this);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {
    }

    protected void func_70619_bc() {
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) {
            if (attackTarget != null && attackTarget.field_70128_L) attackTarget = null;
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
            field_70699_by.func_75501_e();
            func_70619_bc();
            field_70765_h.func_75641_c();
            lookHelper.func_75649_a();
        }
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    public boolean func_70652_k(Entity target) {
        // Deals only the attack-damage attribute, with no enchantment bonus, knockback or fire as
        // in Minecraft.
        return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b());
    }

    /** Walks the straight line between the two entities' eyes; a solid block on it blocks the view. */
    public boolean func_70685_l(Entity other) {
        double x = field_70165_t, y = field_70163_u + field_70131_O * 0.85D, z = field_70161_v;
        double dx = other.field_70165_t - x, dy = other.field_70163_u + other.field_70131_O * 0.85D - y, dz = other.field_70161_v - z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 10.0D);
        for (int i = 1; i < steps; i++) {
            if (field_70170_p.func_180495_p(new BlockPos(x + dx * i / steps, y + dy * i / steps, z + dz * i / steps)).func_185914_p()) return false;
        }
        return true;
    }

    public EntityLookHelper func_70671_ap() {
        return lookHelper;
    }

    public EntityMoveHelper func_70605_aq() {
        return field_70765_h;
    }

    public PathNavigate func_70661_as() {
        return field_70699_by;
    }

    /**
     * Empty, so priorities are not stored, unlike Minecraft.
     */
    public void func_184644_a(PathNodeType type, float priority) {
    }

    /**
     * Empty, unlike Minecraft, which marks the mob persistent.
     */
    public void func_110163_bv() {
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        return data;
    }
}
