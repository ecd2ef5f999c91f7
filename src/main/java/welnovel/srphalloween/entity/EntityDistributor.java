/*
 * Runs a large multi-part parasite mob made of a main entity, four spawner parts and a body part,
 * all EntityBody objects that are placed around it from its rotation on every update. The decision
 * step in func_70619_bc counts down two cooldowns and chases the target. It starts one of two
 * melee skills through changeSkill and calls trySummon to release EntityBiomass from the spawners,
 * tracking summoned IDs in a fixed array. Hits routed through attackEntityBodyFrom are scaled by
 * part and drain a per-spawner health pool. When a pool empties, the spawner's data flag is
 * cleared and a status byte is broadcast, which func_70103_a replays on the client, the same way
 * skill starts travel. Part health, summoned IDs and both cooldowns are saved and restored through
 * func_70014_b and func_70037_a.
 */
package welnovel.srphalloween.entity;

import com.dhanantry.scapeandrunparasites.entity.EntityBody;
import com.dhanantry.scapeandrunparasites.entity.ai.EntityAINearestAttackableTargetStatus;
import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityBodyParts;
import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityCanSummon;
import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.entity.monster.EntityBiomass;
import com.dhanantry.scapeandrunparasites.util.config.SRPConfig;

import welnovel.srpextra.encyclopedia.data.ParasiteDataBase;
import welnovel.srpextra.entity.inborn.SRPEPMalleable;
import welnovel.srpextra.util.Utilities;
import welnovel.srphalloween.entity.ai.AI_MomentSpread;
import welnovel.srphalloween.init.SRPHEntities;
import welnovel.srphalloween.init.SRPHItems;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The five EntityBody parts are built with eighth constructor arguments 0 to 4 in the order
 * FSpawner, RSpawner, BSpawner, LSpawner, BODY. That is the same order as the part cases in
 * attackEntityBodyFrom and setBodyPartDead and as status bytes 110 to 114 in func_70103_a.
 */
public class EntityDistributor extends SRPEPMalleable implements EntityBodyParts, EntityCanSummon {
    //部件状态与血量
    public static final DataParameter<Boolean> FSActive = EntityDataManager.func_187226_a(EntityDistributor.class, DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> RSActive = EntityDataManager.func_187226_a(EntityDistributor.class, DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> BSActive = EntityDataManager.func_187226_a(EntityDistributor.class, DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> LSActive = EntityDataManager.func_187226_a(EntityDistributor.class, DataSerializers.field_187198_h);
    /**
     * Health pools for the four spawners, separate from the main health. Each starts at the part
     * entity's health, or at 15% of the main health when there is no part entity, so a main health
     * of 200 gives 30 per spawner. attackEntityBodyFrom drains them and setBodyPartDead zeroes
     * them.
     */
    public float FSHealth;
    public float RSHealth;
    public float BSHealth;
    public float LSHealth;
    //碰撞体积
    public EntityBody BODY;
    //部件
    public EntityBody FSpawner;
    public EntityBody RSpawner;
    public EntityBody BSpawner;
    public EntityBody LSpawner;
    //腿部
    public byte LEG_FL_PRE = 0;
    public byte LEG_FL_CORRECT = 0;
    public byte LEG_FR_PRE = 0;
    public byte LEG_FR_CORRECT = 0;
    public byte LEG_BR_PRE = 0;
    public byte LEG_BR_CORRECT = 0;
    public byte LEG_BL_PRE = 0;
    public byte LEG_BL_CORRECT = 0;
    //生物ID
    public int[] summonedEntitiesID = new int[12];
    //技能
    public short summonCD = 100;
    /**
     * Countdown that gates the next skill choice. The result of changeSkill decides whether the
     * long or the short reset is used.
     */
    public short aiCD = 40;
    /**
     * 0 means idle, and 101 and 102 are the two attacks. changeSkill starts a skill only while
     * this is 0, and func_70636_d sets it back to 0 once skillProgress reaches 1.
     */
    public byte skillID = 0;
    /**
     * Runs from 0 to 1 during a skill. Any value below 1 makes func_70636_d call
     * skillProgressHandler.
     */
    public float skillProgress = 1.0F;
    /**
     * Copy of skillProgress taken on the client just before each step, so the values before and
     * after a step are both available.
     */
    public float animationProgressPRE = 1.0F;
    /**
     * One-shot latch: it is armed when a skill starts and cleared the moment the hit is applied,
     * so each skill deals its damage once.
     */
    public boolean performAttack = false;

    public EntityDistributor(World worldIn) {
        super(worldIn);
        this.func_70105_a(2.5F, 6.5F);
        this.func_184644_a(PathNodeType.WATER, -1.0F);
        // The parts are only created here. Their positions in the world are set on every update by
        // spawnerRotationUpdate.
        this.FSpawner = new EntityBody(this, 1.0F, 2.0F, 1.0F, 0.0F, 0.0F, 1, 0, false);
        this.RSpawner = new EntityBody(this, 1.3F, 2.5F, 1.0F, 0.0F, 0.0F, 1, 1, false);
        this.BSpawner = new EntityBody(this, 1.3F, 2.0F, 1.0F, 0.0F, 0.0F, 1, 2, false);
        this.LSpawner = new EntityBody(this, 1.3F, 2.4F, 1.0F, 0.0F, 0.0F, 1, 3, false);
        this.BODY = new EntityBody(this, 4.0F, 4.0F, 1.0F, 0.0F, 3.0F, 1, 4, false);
        // The pool falls back to 15% of the main health when the data has no part entity, e.g.
        // 0.15 × 200 = 30. The other three spawners copy the same value.
        ParasiteDataBase part = getData().getPartEntity();
        this.FSHealth = part != null ? part.getHealth() : getData().getHealth() * 0.15F;
        this.RSHealth = this.FSHealth;
        this.BSHealth = this.FSHealth;
        this.LSHealth = this.FSHealth;
        // The custom move helper limits how far the facing can turn per call.
        this.field_70765_h = new EntityDistributor.DistributorMoveHelper(this);
        this.func_110163_bv();
    }
    @Override
    public ParasiteDataBase getData() {
        return SRPHEntities.DISTRIBUTOR;
    }
    @Override
    protected void func_70088_a(){
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FSActive, true);
        this.field_70180_af.func_187214_a(RSActive, true);
        this.field_70180_af.func_187214_a(BSActive, true);
        this.field_70180_af.func_187214_a(LSActive, true);
    }

    @Override
    protected void func_184651_r() {
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTargetStatus(this, EntityPlayer.class, 0, true, false, null, SRPConfig.primitiveSneakPen, SRPConfig.primitiveInviPen));
        this.field_70714_bg.func_75776_a(1, new AI_MomentSpread(this));
        super.func_184651_r();
    }

    @Override
    public int canBeStored() {
        return 1;
    }

    /**
     * Starts a skill only when none is running: it resets progress, arms performAttack and
     * broadcasts the id as a status byte that func_70103_a replays. The returned flag lets
     * func_70619_bc pick its cooldown. For example, a started 102 sets aiCD to 60 while a refused
     * one sets 20.
     */
    public boolean changeSkill(byte id){
        if(this.skillID == 0){
            this.skillID = id;
            this.skillProgress = 0.0F;
            this.performAttack = true;
            this.field_70170_p.func_72960_a(this, id);
            return true;
        }
        return false;
    }
    //怪物逻辑
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.spawnerRotationUpdate();
        if(this.field_70170_p.field_72995_K){
            this.animationProgressPRE = this.skillProgress;
            this.legLandMath();
        }
        if(this.skillProgress < 1.0F) {
            this.skillProgressHandler();
        }else{
            // Clamping to exactly 1 and clearing skillID here is what lets changeSkill accept the
            // next skill.
            this.skillProgress = 1.0F;
            if(this.skillID != 0) {
                this.skillID = 0;
                this.performAttack = false;
            }
        }
    }

    @Override
    protected void func_70619_bc() {
        if(this.aiCD > 0){
            this.aiCD--;
        }
        if(this.summonCD > 0){
            this.summonCD--;
        }
        EntityLivingBase target = this.func_70638_az();
        // Other parasites are never fought: such a target is dropped and the rest of the method is
        // skipped, although both cooldowns have already counted down.
        if(target instanceof EntityParasiteBase){
            this.func_70624_b(null);
            return;
        }
        if(target != null) {
            this.func_70671_ap().func_75651_a(target, 60.0F, 30.0F);
            double distance = this.func_70068_e(target);
            // A summon is tried only when summonCD is 0 and the distance is under 1000. If the
            // func_70685_l check fails, the next try comes after 40 calls instead of 400.
            if (this.summonCD == 0 && distance < 1000.0D){
                if(this.func_70685_l(target)) {
                    this.summonCD = 400;
                    this.trySummon();
                }else{
                    this.summonCD = 40;
                }
            }
            if(distance < 36.0D) { //接近攻击
                if (distance > 16.0D) {
                    // Re-paths only when the target has moved on both X and Z since the stored
                    // position, or on a 5% roll, so a target moving along a single axis is
                    // followed only through the roll. Between 16 and 36 the speed is 1.15, and
                    // inside 16 no new path is set.
                    if (this.targetX != target.field_70165_t && this.targetZ != target.field_70161_v || this.field_70146_Z.nextFloat() < 0.05F) {
                        this.targetX = target.field_70165_t;
                        this.targetZ = target.field_70161_v;
                        this.field_70699_by.func_75497_a(target, 1.15D);
                    }
                }
                if (this.aiCD == 0) {
                    // One roll picks the skill. There is a 20% chance of 102, with aiCD 60 if it
                    // starts or 20 if a skill is still running; otherwise 101 is chosen, with 30
                    // or 10.
                    if(this.field_70146_Z.nextFloat() < 0.2F){
                        this.aiCD = (short)(changeSkill((byte)102) ? 60 : 20);
                    }else {
                        this.aiCD = (short)(changeSkill((byte)101) ? 30 : 10);
                    }
                }
            }else if((distance < 1000.0D || !this.haveSpawners() || this.IDable() == 0) && (this.targetX != target.field_70165_t && this.targetZ != target.field_70161_v || this.field_70146_Z.nextFloat() < 0.05F)) { //追击目标
                this.targetX = target.field_70165_t;
                this.targetZ = target.field_70161_v;
                this.field_70699_by.func_75497_a(target, 1.0D);
            }
        }
    }

    /**
     * Advances skillProgress by a per-skill step each call and fires the hit once, on the first
     * step past 0.6, only where field_72995_K is false. Skill 101 steps by 0.08, so it hits on the
     * 8th step at 0.64 and ends on the 13th. Skill 102 steps by 0.04, hitting after roughly 15
     * steps and ending after about 25. Any other id simply runs out in 10 steps of 0.1.
     */
    public void skillProgressHandler(){
        switch (this.skillID){
            //躁动攻击
            case 101:
                this.skillProgress = Math.min(this.skillProgress + 0.08F, 1.0F);
                if(!this.field_70170_p.field_72995_K && this.performAttack && this.skillProgress > 0.6F){
                    this.performAttack = false;
                    // func_70652_k is applied to every living target that
                    // Utilities.getTargetInZone returns for this zone.
                    for(EntityLivingBase target : Utilities.getTargetInZone(this, 10.0F, 3.0F, -1.0F, 4.0F, 4.0F)){
                        this.func_70652_k(target);
                    }
                }
                break;
            //搏动攻击
            case 102:
                this.skillProgress = Math.min(this.skillProgress + 0.04F, 1.0F);
                if(!this.field_70170_p.field_72995_K) {
                    // The path is cleared on every step of skill 102, so the entity holds still
                    // for the whole skill.
                    this.field_70699_by.func_75499_g();
                    if (this.performAttack && this.skillProgress > 0.6F) {
                        this.performAttack = false;
                        for (EntityLivingBase target : Utilities.getTargetInZone(this, 0.0F, 3.0F, -3.0F, 5.0F, 8.0F)) {
                            // Damage is 1.5 times the base value of the field_111264_e attribute,
                            // so a base of 10 deals 15 to each target in the zone.
                            target.func_70097_a(DamageSource.func_76358_a(this), (float)(this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b() * 1.5D));
                        }
                    }
                }
                break;
            default:
                this.skillProgress = Math.min(this.skillProgress + 0.1F, 1.0F);
                break;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_70103_a(byte id)
    {
        // Replays the status bytes broadcast by changeSkill and attackEntityBodyFrom. 101 and 102
        // restart the skill state as changeSkill does, and also zero animationProgressPRE so no
        // value from an earlier skill remains. 110 to 114 remove parts 0 to 4 through
        // setBodyPartDead, and other bytes go to the parent.
        switch(id){
            case 101:
            case 102:
                this.skillID = id;
                this.skillProgress = 0.0F;
                this.animationProgressPRE = 0.0F;
                this.performAttack = true;
                break;
            case 110:
                this.setBodyPartDead(0);
                break;
            case 111:
                this.setBodyPartDead(1);
                break;
            case 112:
                this.setBodyPartDead(2);
                break;
            case 113:
                this.setBodyPartDead(3);
                break;
            case 114:
                this.setBodyPartDead(4);
                break;
            default:
                super.func_70103_a(id);
        }
    }

    /**
     * True only while all four spawners are active. Losing any single one shuts off summoning and
     * ends the far-range hold in func_70619_bc.
     */
    public boolean haveSpawners(){
        return this.FSpawnerActive() && this.RSpawnerActive() && this.BSpawnerActive() && this.LSpawnerActive();
    }

    /**
     * Spawns min(free slots, 4) EntityBiomass, each at a randomly chosen spawner's position with a
     * randomly picked parasite. Because haveSpawners has already required all four flags, the
     * first of up to 9 spawner picks always succeeds. Slots in summonedEntitiesID are filled
     * through addID, not here.
     */
    public void trySummon(){
        if (this.haveSpawners()) {
            int count = this.IDable();
            if(count == 0){
                return;
            }
            // For example, with 12 slots and 10 live IDs, IDable gives 2, so two biomass spawn.
            // With no live IDs the cap of 4 applies.
            for(int i = 0; i < count && i < 4; i++) {
                EntityBiomass biomass = new EntityBiomass(this.field_70170_p, this, 2.0F, this.func_70638_az(), true);
                pickSpawner:
                for(int k = 0; k < 9; k++) {
                    switch (this.field_70146_Z.nextInt(4)) {
                        case 0:
                            if (FSpawnerActive()) {
                                // The angle and offsets match those given to partUpdate for the
                                // same spawner, so the biomass appears where that spawner part
                                // sits.
                                double pos0[] = this.getAngleDoublePos(10.0F, 2.3F, 1.7F);
                                biomass.func_70107_b(pos0[0], pos0[1], pos0[2]);
                                break pickSpawner;
                            }
                            break;
                        case 1:
                            if (RSpawnerActive()) {
                                double pos1[] = this.getAngleDoublePos(77.0F, 3.4F, 3.9F);
                                biomass.func_70107_b(pos1[0], pos1[1], pos1[2]);
                                break pickSpawner;
                            }
                            break;
                        case 2:
                            if (BSpawnerActive()) {
                                double pos2[] = this.getAngleDoublePos(-175.0F, 2.6F, 1.7F);
                                biomass.func_70107_b(pos2[0], pos2[1], pos2[2]);
                                break pickSpawner;
                            }
                            break;
                        default:
                            if (LSpawnerActive()) {
                                double pos3[] = this.getAngleDoublePos(-100.0F, 2.6F, 2.9F);
                                biomass.func_70107_b(pos3[0], pos3[1], pos3[2]);
                                break pickSpawner;
                            }
                            break;
                    }
                }
                // nextInt(12) gives each of the four named primitives a 1 in 12 chance, with
                // second argument 3. The remaining 8 values, two thirds of rolls, give rupter with
                // 1.
                switch (this.field_70146_Z.nextInt(12)) {
                    case 0:
                        biomass.setParasite("srparasites:pri_arachnida", 3);
                        break;
                    case 1:
                        biomass.setParasite("srparasites:pri_longarms", 3);
                        break;
                    case 2:
                        biomass.setParasite("srparasites:pri_manducater", 3);
                        break;
                    case 3:
                        biomass.setParasite("srparasites:pri_yelloweye", 3);
                        break;
                    default:
                        biomass.setParasite("srparasites:rupter", 1);
                }
                biomass.setSkin(2);
                this.field_70170_p.func_72838_d(biomass);
            }
        }else{
            // A missing spawner pushes the next attempt 3000 calls away, counted down by
            // func_70619_bc.
            this.summonCD = 3000;
        }
    }

    /**
     * Stores the ID in the first slot holding 0. When no slot is 0, the ID is not stored.
     */
    public void addID(int entityID, int point){
        for(int i = 0; i < this.summonedEntitiesID.length; i++){
            if(this.summonedEntitiesID[i] == 0){
                this.summonedEntitiesID[i] = entityID;
                break;
            }
        }
    }

    /**
     * Returns how many slots are free, zeroing on the way any ID that func_73045_a no longer
     * resolves. For example, 12 slots holding 5 live and 2 unresolved IDs return 7 after the two
     * are zeroed.
     */
    public int IDable(){
        int count = 0;
        for(int i = 0; i < this.summonedEntitiesID.length; i++){
            int id = this.summonedEntitiesID[i];
            if(id != 0){ //数据
                Entity check = this.field_70170_p.func_73045_a(id);
                if(check == null){ //死亡检测
                    this.summonedEntitiesID[i] = 0; //ID非法
                }else{
                    count++; //仍存活
                }
            }
        }
        return this.summonedEntitiesID.length - count;
    }

    @Override
    public void checkID() {
    }
    @Override
    public int[] getIDList() {
        // Returns the array itself, so a caller's changes land in this entity's list.
        return this.summonedEntitiesID;
    }
    @Override
    public int[] getPointList() {
        return new int[0];
    }
    @Override
    public int getTotalParasites() {
        // This is the capacity of the array, not the number of live summons.
        return this.summonedEntitiesID.length;
    }

    @Override
    public int getActualParasites() {
        int count = 0;
        for(int i = 0; i < this.summonedEntitiesID.length; i++){
            int id = this.summonedEntitiesID[i];
            if(id != 0){ //数据
                Entity check = this.field_70170_p.func_73045_a(id);
                if(check == null){ //死亡检测
                    this.summonedEntitiesID[i] = 0; //ID非法
                }else{
                    count++; //仍存活
                }
            }
        }
        return count;
    }
    @Override
    public void setActualParasites(int count) {
    }

    @Nullable
    @Override
    public AxisAlignedBB func_70046_E(){
        // Shrinks the main box by 0.3 on each horizontal side and raises its bottom by 2.0, so a
        // box 2.5 across becomes 1.9 across and loses 2.0 of height.
        AxisAlignedBB correct = this.func_174813_aQ();
        return new AxisAlignedBB(correct.field_72340_a + 0.3D, correct.field_72338_b + 2.0D, correct.field_72339_c + 0.3D, correct.field_72336_d - 0.3D, correct.field_72337_e, correct.field_72334_f - 0.3D);
    }

    @Override
    public AxisAlignedBB func_184177_bl() {
        return this.func_174813_aQ().func_186662_g(4.0D);
    }

    public boolean FSpawnerActive(){
        // Every spawner check reads the flag registered in func_70088_a, not a local field, so a
        // change made through the data manager is seen by all callers.
        return this.field_70180_af.func_187225_a(FSActive);
    }

    public boolean RSpawnerActive(){
        return this.field_70180_af.func_187225_a(RSActive);
    }

    public boolean BSpawnerActive(){
        return this.field_70180_af.func_187225_a(BSActive);
    }

    public boolean LSpawnerActive(){
        return this.field_70180_af.func_187225_a(LSActive);
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public boolean func_96092_aw() {
        return false;
    }

    @Override
    protected void func_82167_n(Entity target) {
        if (!target.func_184223_x(this) && !this.field_70145_X && !target.field_70145_X) {
            double dx = this.field_70165_t - target.field_70165_t;
            double dz = this.field_70161_v - target.field_70161_v;
            double distance = MathHelper.func_76132_a(dx, dz);
            if (distance >= 0.01D) {
                distance = MathHelper.func_76133_a(distance);
                dx /= distance;
                dz /= distance;
                double strength = 1.0D / distance;
                if (strength > 1.0D) {
                    strength = 1.0D;
                }

                dx *= strength;
                dz *= strength;
                dx *= 0.05D;
                dz *= 0.05D;
                dx *= 1.0F - target.field_70144_Y;
                dz *= 1.0F - target.field_70144_Y;
                // The push is also skipped when func_184207_aI holds for the target.
                if (!target.func_184207_aI()) {
                    target.func_70024_g(-dx, 0.0D, -dz);
                }

            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74776_a("fs", this.FSHealth);
        compound.func_74776_a("rs", this.RSHealth);
        compound.func_74776_a("bs", this.BSHealth);
        compound.func_74776_a("ls", this.LSHealth);
        compound.func_74782_a("summon", new NBTTagIntArray(this.summonedEntitiesID));
        compound.func_74777_a("cdddS", this.summonCD);
        compound.func_74777_a("cdddA", this.aiCD);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("cdddS")) {
            this.summonCD = compound.func_74765_d("cdddS");
        }
        if (compound.func_74764_b("cdddA")) {
            this.aiCD = compound.func_74765_d("cdddA");
        }
        if (compound.func_74764_b("fs") && compound.func_74760_g("fs") > 0.0F) {
            this.FSHealth = compound.func_74760_g("fs");
        } else {
            this.FSHealth = 0.0F;
            this.field_70180_af.func_187227_b(FSActive, false);
        }
        if (compound.func_74764_b("rs") && compound.func_74760_g("rs") > 0.0F) {
            this.RSHealth = compound.func_74760_g("rs");
        } else {
            this.RSHealth = 0.0F;
            this.field_70180_af.func_187227_b(RSActive, false);
        }
        if (compound.func_74764_b("bs") && compound.func_74760_g("bs") > 0.0F) {
            this.BSHealth = compound.func_74760_g("bs");
        } else {
            this.BSHealth = 0.0F;
            this.field_70180_af.func_187227_b(BSActive, false);
        }
        if (compound.func_74764_b("ls") && compound.func_74760_g("ls") > 0.0F) {
            this.LSHealth = compound.func_74760_g("ls");
        } else {
            this.LSHealth = 0.0F;
            this.field_70180_af.func_187227_b(LSActive, false);
        }
        if (compound.func_74764_b("summon")) {
            // Replaces the array with the saved one, whose length sets the capacity from then on.
            this.summonedEntitiesID = compound.func_74759_k("summon");
        }
    }

    /**
     * Returns a point offsetXZ away from this entity in the direction field_70177_z plus angle
     * degrees, converted to radians, and raised by offsetY. trySummon uses it with the same values
     * that partUpdate uses for each spawner.
     */
    public double[] getAngleDoublePos(float angle, float offsetXZ, float offsetY) {
        double rad = Math.toRadians(this.field_70177_z + angle);
        double posX = -MathHelper.func_76126_a((float)rad) * offsetXZ;
        double posZ = MathHelper.func_76134_b((float)rad) * offsetXZ;
        double returnPos[] = new double[3];
        returnPos[0] = this.field_70165_t + posX;
        returnPos[1] = this.field_70163_u + offsetY;
        returnPos[2] = this.field_70161_v + posZ;
        return returnPos;
    }

    /**
     * Same offset as getAngleDoublePos, returned as the BlockPos that contains the point.
     */
    public BlockPos getAngleBlockPos(float angle, float offsetXZ, float offsetY) {
        double rad = Math.toRadians(this.field_70177_z + angle);
        double posX = -MathHelper.func_76126_a((float)rad) * offsetXZ;
        double posZ = MathHelper.func_76134_b((float)rad) * offsetXZ;
        return new BlockPos(this.field_70165_t + posX, this.field_70163_u + offsetY, this.field_70161_v + posZ);
    }

    @Override
    public boolean attackEntityBodyFrom(DamageSource damageSource, float amount, int part, boolean flag) {
        if (this.field_70170_p.field_72995_K) {
            return false;
        } else {
            if(part != 4){
                amount *= 1.3F;
            }else{
                amount *= 0.8F;
            }
            if (this.func_70097_a(damageSource, amount)) {
                ParasiteDataBase partEntity;
                Entity tendril;
                switch(part) {
                    case 0:
                        if (this.FSpawner != null) {
                            if (this.FSpawnerActive()) {
                                this.FSHealth -= amount;
                                // A pool still above 0 leaves the switch here. For example, a pool
                                // of 30 hit three times for 10, scaled to 13, goes 17, 4 and then
                                // -9, so only the third hit removes the spawner.
                                if (this.FSHealth > 0.0F) {
                                    break;
                                }
                                // On destruction, a part entity is spawned from the spawner's
                                // location through func_82149_j if the data has one. The flag is
                                // then cleared and cutResistances receives a quarter of
                                // SRPConfig.adaptedPointDamCap.
                                partEntity = this.getData().getPartEntity();
                                if(partEntity != null) {
                                    tendril = partEntity.getEntity(this.field_70170_p);
                                    tendril.func_82149_j(this.FSpawner);
                                    this.field_70170_p.func_72838_d(tendril);
                                }
                                this.field_70180_af.func_187227_b(FSActive, false);
                                this.cutResistances(SRPConfig.adaptedPointDamCap / 4);
                            }
                            // Reached right after destruction and also when the flag was already
                            // off, so a leftover part is removed too. Byte 110 makes func_70103_a
                            // drop the same part on the client.
                            this.setBodyPartDead(0);
                            this.field_70170_p.func_72960_a(this, (byte)110);
                        }
                        break;
                    case 1:
                        if (this.RSpawner != null) {
                            if (this.RSpawnerActive()) {
                                this.RSHealth -= amount;
                                if (this.RSHealth > 0.0F) {
                                    break;
                                }
                                partEntity = this.getData().getPartEntity();
                                if(partEntity != null) {
                                    tendril = partEntity.getEntity(this.field_70170_p);
                                    tendril.func_82149_j(this.RSpawner);
                                    this.field_70170_p.func_72838_d(tendril);
                                }
                                this.field_70180_af.func_187227_b(RSActive, false);
                                this.cutResistances(SRPConfig.adaptedPointDamCap / 4);
                            }
                            this.setBodyPartDead(1);
                            this.field_70170_p.func_72960_a(this, (byte)111);
                        }
                        break;
                    case 2:
                        if (this.BSpawner != null) {
                            if (this.BSpawnerActive()) {
                                this.BSHealth -= amount;
                                if (this.BSHealth > 0.0F) {
                                    break;
                                }
                                partEntity = this.getData().getPartEntity();
                                if(partEntity != null) {
                                    tendril = partEntity.getEntity(this.field_70170_p);
                                    tendril.func_82149_j(this.BSpawner);
                                    this.field_70170_p.func_72838_d(tendril);
                                }
                                this.field_70180_af.func_187227_b(BSActive, false);
                                this.cutResistances(SRPConfig.adaptedPointDamCap / 4);
                            }
                            this.setBodyPartDead(2);
                            this.field_70170_p.func_72960_a(this, (byte)112);
                        }
                        break;
                    case 3:
                        if (this.LSpawner != null) {
                            if (this.LSpawnerActive()) {
                                this.LSHealth -= amount;
                                if (this.LSHealth > 0.0F) {
                                    break;
                                }
                                partEntity = this.getData().getPartEntity();
                                if(partEntity != null) {
                                    tendril = partEntity.getEntity(this.field_70170_p);
                                    tendril.func_82149_j(this.LSpawner);
                                    this.field_70170_p.func_72838_d(tendril);
                                }
                                this.field_70180_af.func_187227_b(LSActive, false);
                                this.cutResistances(SRPConfig.adaptedPointDamCap / 4);
                            }
                            this.setBodyPartDead(3);
                            this.field_70170_p.func_72960_a(this, (byte)113);
                        }
                        break;
                }
            }

            return false;
        }
    }

    @Override
    public void setBodyPartDead(int part){
        switch(part) {
            case 0:
                this.summonCD += 1000;
                this.FSHealth = 0.0F;
                if (this.FSpawner != null) {
                    this.field_70170_p.func_72973_f(this.FSpawner);
                    this.FSpawner = null;
                }
                break;
            case 1:
                this.summonCD += 1000;
                this.RSHealth = 0.0F;
                if (this.RSpawner != null) {
                    this.field_70170_p.func_72973_f(this.RSpawner);
                    this.RSpawner = null;
                }
                break;
            case 2:
                this.summonCD += 1000;
                this.BSHealth = 0.0F;
                if (this.BSpawner != null) {
                    this.field_70170_p.func_72973_f(this.BSpawner);
                    this.BSpawner = null;
                }
                break;
            case 3:
                this.summonCD += 1000;
                this.LSHealth = 0.0F;
                if (this.LSpawner != null) {
                    this.field_70170_p.func_72973_f(this.LSpawner);
                    this.LSpawner = null;
                }
                break;
            case 4:
                if (this.BODY != null) {
                    this.field_70170_p.func_72973_f(this.BODY);
                    this.BODY = null;
                }
        }
    }

    @Override
    public void onRemovedFromWorld() {
        if (this.FSpawner != null) {
            this.field_70170_p.func_72973_f(this.FSpawner);
            this.FSpawner = null;
        }
        if (this.RSpawner != null) {
            this.field_70170_p.func_72973_f(this.RSpawner);
            this.RSpawner = null;
        }
        if (this.BSpawner != null) {
            this.field_70170_p.func_72973_f(this.BSpawner);
            this.BSpawner = null;
        }
        if (this.LSpawner != null) {
            this.field_70170_p.func_72973_f(this.LSpawner);
            this.LSpawner = null;
        }
        if (this.BODY != null) {
            this.field_70170_p.func_72973_f(this.BODY);
            this.BODY = null;
        }
        super.onRemovedFromWorld();
    }
    //部件移动
    private void spawnerRotationUpdate() {
        if (this.FSpawner != null && this.FSpawnerActive()) {
            if (this.partUpdate(this.FSpawner, 10.0F, 2.3F, 1.7F)) {
                this.field_70170_p.func_72973_f(this.FSpawner);
                this.FSpawner = null;
            }
        }
        if (this.BODY != null) {
            this.BODY.func_70071_h_();
        }
        if (this.RSpawner != null && this.RSpawnerActive()) {
            if (this.partUpdate(this.RSpawner, 77.0F, 3.4F, 3.9F)) {
                this.field_70170_p.func_72973_f(this.RSpawner);
                this.RSpawner = null;
            }
        }
        if (this.BSpawner != null && this.BSpawnerActive()) {
            if (this.partUpdate(this.BSpawner, -175.0F, 2.6F, 1.7F)) {
                this.field_70170_p.func_72973_f(this.BSpawner);
                this.BSpawner = null;
            }
        }
        if (this.LSpawner != null && this.LSpawnerActive()) {
            if (this.partUpdate(this.LSpawner, -100.0F, 2.6F, 2.9F)) {
                this.field_70170_p.func_72973_f(this.LSpawner);
                this.LSpawner = null;
            }
        }
        this.field_70177_z = this.field_70759_as;
    }

    /**
     * Returns true, which tells the caller to remove the part, when the part has no father or this
     * entity's field_70128_L is set. Otherwise it updates the part and places it offset away in
     * the direction field_70177_z plus angle degrees, offsetHeight above this entity.
     */
    public boolean partUpdate(EntityBody part, float angle, float offset, float offsetHeight){
        if(part.getFather() != null && !this.field_70128_L){
            part.func_70071_h_();
            double rad = Math.toRadians(this.field_70177_z + angle);
            double offsetX = -MathHelper.func_76126_a((float)rad) * offset;
            double offsetZ = MathHelper.func_76134_b((float)rad) * offset;

            double posX = this.field_70165_t + offsetX;
            double posY = this.field_70163_u + offsetHeight;
            double posZ = this.field_70161_v + offsetZ;
            part.func_70107_b(posX, posY, posZ);
            return false;
        }else{
            return true;
        }
    }

    /**
     * Runs on the client for four legs, each probed at a fixed angle and radius from this entity:
     * front left at -55 degrees and 6, front right at +45 and 6, back right at +135 and 5, back
     * left at -130 and 6.5. Each leg's target comes from which blocks near one block below the
     * feet pass func_185914_p. Its CORRECT value then moves one step toward that target.
     */
    private void legLandMath(){
        double rad = 0.0D;
        double posX = 0.0D;
        double posZ = 0.0D;
        BlockPos pos;
        //前左腿计算
        this.LEG_FL_PRE = this.LEG_FL_CORRECT;
        rad = Math.toRadians(this.field_70177_z - 55.0F);
        posX = -MathHelper.func_76126_a((float)rad) * 6.0F;
        posZ = MathHelper.func_76134_b((float)rad) * 6.0F;
        pos = new BlockPos(this.field_70165_t + posX, this.field_70163_u - 1.0D, this.field_70161_v + posZ);
        IBlockState block = this.field_70170_p.func_180495_p(pos);
        // If the block below is solid, up to three blocks above it are checked. The first that
        // fails func_185914_p sets the target to 0, 10 or 20, and all three solid gives 30. For
        // example, solid ground below and at foot level with open space one above gives 10,
        // reached from 0 in ten calls.
        if (block.func_185914_p()) {
            pos = pos.func_177981_b(1);
            block = this.field_70170_p.func_180495_p(pos);
            if(block.func_185914_p()) {
                pos = pos.func_177981_b(1);
                block = this.field_70170_p.func_180495_p(pos);
                if(block.func_185914_p()) {
                    pos = pos.func_177981_b(1);
                    block = this.field_70170_p.func_180495_p(pos);
                    if(block.func_185914_p()) {
                        // Steps by one toward the target and then holds. Above the target it
                        // decrements and takes the max; at or below it increments and takes the
                        // min, so a value already at 30 becomes 31 and is clamped back.
                        if(this.LEG_FL_CORRECT > 30){
                            this.LEG_FL_CORRECT = (byte)Math.max(--this.LEG_FL_CORRECT, 30);
                        }else{
                            this.LEG_FL_CORRECT = (byte)Math.min(++this.LEG_FL_CORRECT, 30);
                        }
                    }else{
                        if(this.LEG_FL_CORRECT > 20){
                            this.LEG_FL_CORRECT = (byte)Math.max(--this.LEG_FL_CORRECT, 20);
                        }else{
                            this.LEG_FL_CORRECT = (byte)Math.min(++this.LEG_FL_CORRECT, 20);
                        }
                    }
                }else{
                    if(this.LEG_FL_CORRECT > 10){
                        this.LEG_FL_CORRECT = (byte)Math.max(--this.LEG_FL_CORRECT, 10);
                    }else{
                        this.LEG_FL_CORRECT = (byte)Math.min(++this.LEG_FL_CORRECT, 10);
                    }
                }
            }else{
                if(this.LEG_FL_CORRECT > 0){
                    this.LEG_FL_CORRECT = (byte)Math.max(--this.LEG_FL_CORRECT, 0);
                }else{
                    this.LEG_FL_CORRECT = (byte)Math.min(++this.LEG_FL_CORRECT, 0);
                }
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(1)).func_185914_p()){
            if(this.LEG_FL_CORRECT > -10){
                this.LEG_FL_CORRECT = (byte)Math.max(--this.LEG_FL_CORRECT, -10);
            }else{
                this.LEG_FL_CORRECT = (byte)Math.min(++this.LEG_FL_CORRECT, -10);
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(2)).func_185914_p()){
            if(this.LEG_FL_CORRECT > -20){
                this.LEG_FL_CORRECT = (byte)Math.max(--this.LEG_FL_CORRECT, -20);
            }else{
                this.LEG_FL_CORRECT = (byte)Math.min(++this.LEG_FL_CORRECT, -20);
            }
        }else{
            if(this.LEG_FL_CORRECT > -30){
                this.LEG_FL_CORRECT = (byte)Math.max(--this.LEG_FL_CORRECT, -30);
            }else{
                this.LEG_FL_CORRECT = (byte)Math.min(++this.LEG_FL_CORRECT, -30);
            }
        }
        //前右腿计算
        this.LEG_FR_PRE = this.LEG_FR_CORRECT;
        // Same probe as the front left leg, at +45 degrees and radius 6.
        rad = Math.toRadians(this.field_70177_z + 45.0F);
        posX = -MathHelper.func_76126_a((float)rad) * 6.0F;
        posZ = MathHelper.func_76134_b((float)rad) * 6.0F;
        pos = new BlockPos(this.field_70165_t + posX, this.field_70163_u - 1.0D, this.field_70161_v + posZ);
        block = this.field_70170_p.func_180495_p(pos);
        if (block.func_185914_p()) {
            pos = pos.func_177981_b(1);
            block = this.field_70170_p.func_180495_p(pos);
            if(block.func_185914_p()) {
                pos = pos.func_177981_b(1);
                block = this.field_70170_p.func_180495_p(pos);
                if(block.func_185914_p()) {
                    pos = pos.func_177981_b(1);
                    block = this.field_70170_p.func_180495_p(pos);
                    if(block.func_185914_p()) {
                        if(this.LEG_FR_CORRECT > 30){
                            this.LEG_FR_CORRECT = (byte)Math.max(--this.LEG_FR_CORRECT, 30);
                        }else{
                            this.LEG_FR_CORRECT = (byte)Math.min(++this.LEG_FR_CORRECT, 30);
                        }
                    }else{
                        if(this.LEG_FR_CORRECT > 20){
                            this.LEG_FR_CORRECT = (byte)Math.max(--this.LEG_FR_CORRECT, 20);
                        }else{
                            this.LEG_FR_CORRECT = (byte)Math.min(++this.LEG_FR_CORRECT, 20);
                        }
                    }
                }else{
                    if(this.LEG_FR_CORRECT > 10){
                        this.LEG_FR_CORRECT = (byte)Math.max(--this.LEG_FR_CORRECT, 10);
                    }else{
                        this.LEG_FR_CORRECT = (byte)Math.min(++this.LEG_FR_CORRECT, 10);
                    }
                }
            }else{
                if(this.LEG_FR_CORRECT > 0){
                    this.LEG_FR_CORRECT = (byte)Math.max(--this.LEG_FR_CORRECT, 0);
                }else{
                    this.LEG_FR_CORRECT = (byte)Math.min(++this.LEG_FR_CORRECT, 0);
                }
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(1)).func_185914_p()){
            if(this.LEG_FR_CORRECT > -10){
                this.LEG_FR_CORRECT = (byte)Math.max(--this.LEG_FR_CORRECT, -10);
            }else{
                this.LEG_FR_CORRECT = (byte)Math.min(++this.LEG_FR_CORRECT, -10);
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(2)).func_185914_p()){
            if(this.LEG_FR_CORRECT > -20){
                this.LEG_FR_CORRECT = (byte)Math.max(--this.LEG_FR_CORRECT, -20);
            }else{
                this.LEG_FR_CORRECT = (byte)Math.min(++this.LEG_FR_CORRECT, -20);
            }
        }else{
            if(this.LEG_FR_CORRECT > -30){
                this.LEG_FR_CORRECT = (byte)Math.max(--this.LEG_FR_CORRECT, -30);
            }else{
                this.LEG_FR_CORRECT = (byte)Math.min(++this.LEG_FR_CORRECT, -30);
            }
        }
        //后右腿计算
        this.LEG_BR_PRE = this.LEG_BR_CORRECT;
        // Same probe at +135 degrees with the shorter radius 5.
        rad = Math.toRadians(this.field_70177_z + 135.0F);
        posX = -MathHelper.func_76126_a((float)rad) * 5.0F;
        posZ = MathHelper.func_76134_b((float)rad) * 5.0F;
        pos = new BlockPos(this.field_70165_t + posX, this.field_70163_u - 1.0D, this.field_70161_v + posZ);
        block = this.field_70170_p.func_180495_p(pos);
        if (block.func_185914_p()) {
            pos = pos.func_177981_b(1);
            block = this.field_70170_p.func_180495_p(pos);
            if(block.func_185914_p()) {
                pos = pos.func_177981_b(1);
                block = this.field_70170_p.func_180495_p(pos);
                if(block.func_185914_p()) {
                    pos = pos.func_177981_b(1);
                    block = this.field_70170_p.func_180495_p(pos);
                    if(block.func_185914_p()) {
                        if(this.LEG_BR_CORRECT > 30){
                            this.LEG_BR_CORRECT = (byte)Math.max(--this.LEG_BR_CORRECT, 30);
                        }else{
                            this.LEG_BR_CORRECT = (byte)Math.min(++this.LEG_BR_CORRECT, 30);
                        }
                    }else{
                        if(this.LEG_BR_CORRECT > 20){
                            this.LEG_BR_CORRECT = (byte)Math.max(--this.LEG_BR_CORRECT, 20);
                        }else{
                            this.LEG_BR_CORRECT = (byte)Math.min(++this.LEG_BR_CORRECT, 20);
                        }
                    }
                }else{
                    if(this.LEG_BR_CORRECT > 10){
                        this.LEG_BR_CORRECT = (byte)Math.max(--this.LEG_BR_CORRECT, 10);
                    }else{
                        this.LEG_BR_CORRECT = (byte)Math.min(++this.LEG_BR_CORRECT, 10);
                    }
                }
            }else{
                if(this.LEG_BR_CORRECT > 0){
                    this.LEG_BR_CORRECT = (byte)Math.max(--this.LEG_BR_CORRECT, 0);
                }else{
                    this.LEG_BR_CORRECT = (byte)Math.min(++this.LEG_BR_CORRECT, 0);
                }
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(1)).func_185914_p()){
            if(this.LEG_BR_CORRECT > -10){
                this.LEG_BR_CORRECT = (byte)Math.max(--this.LEG_BR_CORRECT, -10);
            }else{
                this.LEG_BR_CORRECT = (byte)Math.min(++this.LEG_BR_CORRECT, -10);
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(2)).func_185914_p()){
            if(this.LEG_BR_CORRECT > -20){
                this.LEG_BR_CORRECT = (byte)Math.max(--this.LEG_BR_CORRECT, -20);
            }else{
                this.LEG_BR_CORRECT = (byte)Math.min(++this.LEG_BR_CORRECT, -20);
            }
        }else{
            if(this.LEG_BR_CORRECT > -30){
                this.LEG_BR_CORRECT = (byte)Math.max(--this.LEG_BR_CORRECT, -30);
            }else{
                this.LEG_BR_CORRECT = (byte)Math.min(++this.LEG_BR_CORRECT, -30);
            }
        }
        //后左腿计算
        this.LEG_BL_PRE = this.LEG_BL_CORRECT;
        // Same probe at -130 degrees with the longest radius, 6.5.
        rad = Math.toRadians(this.field_70177_z - 130.0F);
        posX = -MathHelper.func_76126_a((float)rad) * 6.5F;
        posZ = MathHelper.func_76134_b((float)rad) * 6.5F;
        pos = new BlockPos(this.field_70165_t + posX, this.field_70163_u - 1.0D, this.field_70161_v + posZ);
        block = this.field_70170_p.func_180495_p(pos);
        if (block.func_185914_p()) {
            pos = pos.func_177981_b(1);
            block = this.field_70170_p.func_180495_p(pos);
            if(block.func_185914_p()) {
                pos = pos.func_177981_b(1);
                block = this.field_70170_p.func_180495_p(pos);
                if(block.func_185914_p()) {
                    pos = pos.func_177981_b(1);
                    block = this.field_70170_p.func_180495_p(pos);
                    if(block.func_185914_p()) {
                        if(this.LEG_BL_CORRECT > 30){
                            this.LEG_BL_CORRECT = (byte)Math.max(--this.LEG_BL_CORRECT, 30);
                        }else{
                            this.LEG_BL_CORRECT = (byte)Math.min(++this.LEG_BL_CORRECT, 30);
                        }
                    }else{
                        if(this.LEG_BL_CORRECT > 20){
                            this.LEG_BL_CORRECT = (byte)Math.max(--this.LEG_BL_CORRECT, 20);
                        }else{
                            this.LEG_BL_CORRECT = (byte)Math.min(++this.LEG_BL_CORRECT, 20);
                        }
                    }
                }else{
                    if(this.LEG_BL_CORRECT > 10){
                        this.LEG_BL_CORRECT = (byte)Math.max(--this.LEG_BL_CORRECT, 10);
                    }else{
                        this.LEG_BL_CORRECT = (byte)Math.min(++this.LEG_BL_CORRECT, 10);
                    }
                }
            }else{
                if(this.LEG_BL_CORRECT > 0){
                    this.LEG_BL_CORRECT = (byte)Math.max(--this.LEG_BL_CORRECT, 0);
                }else{
                    this.LEG_BL_CORRECT = (byte)Math.min(++this.LEG_BL_CORRECT, 0);
                }
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(1)).func_185914_p()){
            if(this.LEG_BL_CORRECT > -10){
                this.LEG_BL_CORRECT = (byte)Math.max(--this.LEG_BL_CORRECT, -10);
            }else{
                this.LEG_BL_CORRECT = (byte)Math.min(++this.LEG_BL_CORRECT, -10);
            }
        }else if(this.field_70170_p.func_180495_p(pos.func_177979_c(2)).func_185914_p()){
            if(this.LEG_BL_CORRECT > -20){
                this.LEG_BL_CORRECT = (byte)Math.max(--this.LEG_BL_CORRECT, -20);
            }else{
                this.LEG_BL_CORRECT = (byte)Math.min(++this.LEG_BL_CORRECT, -20);
            }
        }else{
            if(this.LEG_BL_CORRECT > -30){
                this.LEG_BL_CORRECT = (byte)Math.max(--this.LEG_BL_CORRECT, -30);
            }else{
                this.LEG_BL_CORRECT = (byte)Math.min(++this.LEG_BL_CORRECT, -30);
            }
        }
    }

    public ItemStack getPickedResult(RayTraceResult result) {
        // Returns the mob spawner item for this entity.
        return new ItemStack(SRPHItems.itemmobspawner_distributor);
    }

    /**
     * Installed by the constructor, this helper changes only how the facing turns toward a target
     * angle.
     */
    static class DistributorMoveHelper extends EntityMoveHelper {
        public DistributorMoveHelper(EntityLiving entity) {
            super(entity);
        }

        //转向每次最多15度
        @Override
        protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
            // The 15-degree cap is fixed whatever maximumChange the caller passes.
            float angleDifference = MathHelper.func_76142_g(targetAngle - sourceAngle);
            if (angleDifference > 15.0F) {
                angleDifference = 15.0F;
            }
            if (angleDifference < -15.0F) {
                angleDifference = -15.0F;
            }
            // After clamping, the result is brought back into 0 to 360. For example, 355 plus a
            // clamped 15 gives 370, returned as 10.
            float newAngle = sourceAngle + angleDifference;
            if (newAngle < 0.0F) {
                newAngle += 360.0F;
            } else if (newAngle > 360.0F) {
                newAngle -= 360.0F;
            }
            return newAngle;
        }
    }
}
