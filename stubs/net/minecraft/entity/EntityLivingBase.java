// Stand-in for Minecraft 1.12.2: a living entity with attributes, health, effects and a revenge target.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> effects = new HashMap<>();
    private float health;
    private EntityLivingBase revengeTarget;
    /** Counts the hits that set a revenge target, so that each new one can be told from the last. */
    private int revengeTimer;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        this.health = func_110138_aP();
    }

    protected void func_110147_ax() {
        func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a);
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // Creates any missing attribute, whereas Minecraft returns null for one never registered.
        return attributes.computeIfAbsent(attribute, a -> new IAttributeInstance(a.defaultValue));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        this.health = Math.max(0.0F, Math.min(value, func_110138_aP()));
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.func_188419_a(), effect);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return effects.get(potion);
    }

    public EntityLivingBase func_70643_av() {
        return revengeTarget;
    }

    public int func_142015_aE() {
        return revengeTimer;
    }

    public void func_70604_c(EntityLivingBase target) {
        this.revengeTarget = target;
        // Minecraft stores the current tick count here instead.
        this.revengeTimer++;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No armour, resistance or hurt cooldown applies, unlike Minecraft.
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) return false;
        if (source.func_76346_g() instanceof EntityLivingBase) func_70604_c((EntityLivingBase) source.func_76346_g());
        func_70606_j(health - amount);
        if (health <= 0.0F) func_70106_y();
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("Health", health);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("Health")) func_70606_j(compound.func_74760_g("Health"));
    }
}
