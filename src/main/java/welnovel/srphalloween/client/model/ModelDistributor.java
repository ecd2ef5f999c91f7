/*
 * Builds and animates a client-side box model for EntityDistributor. The constructor assembles a
 * tree of ModelRenderer parts under one body root, plus four separate leg roots, and sets up three
 * PARTAnimation objects bound to the front leg parts. func_78086_a rewrites the leg angles from
 * limb swing and from per-leg values it reads off the entity. It also hides spawner parts
 * according to the entity's spawner state and applies a skill animation picked by skillID.
 * func_78087_a drives idle tentacle, growth and body sway from ageInTicks, and func_78088_a draws
 * the body root and the four legs with whatever angles those two methods last wrote.
 */
package welnovel.srphalloween.client.model;

import welnovel.srpextra.client.PARTAnimation;
import welnovel.srphalloween.entity.EntityDistributor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from the dedicated server because of the client-only side marker, so
 * server-side code cannot refer to it. It extends ModelBase and overrides its render and animation
 * hooks below.
 */
@SideOnly(Side.CLIENT)
public class ModelDistributor extends ModelBase {

	/**
	 * Keyframed animations created in the constructor: partAnimation and massRAnimation both act
	 * on leg_fr, and massLAnimation acts on leg_fl. They are public and not final, and within this
	 * class only func_78086_a drives them, choosing by the entity's skillID.
	 */
	public PARTAnimation partAnimation, massRAnimation, massLAnimation;

	/**
	 * Root of the body: every body part below except the four legs is added as its child, so
	 * rotating main in func_78087_a sways all of them together.
	 */
	public final ModelRenderer main;
	/**
	 * Flat panels (boxes with zero depth) and the two large body blocks, all attached to main;
	 * cube_r12 to cube_r17 instead hang off leg segments.
	 */
	public final ModelRenderer cube_r1;
	public final ModelRenderer cube_r2;
	public final ModelRenderer cube_r3;
	public final ModelRenderer cube_r4;
	public final ModelRenderer cube_r5;
	public final ModelRenderer cube_r6;
	public final ModelRenderer cube_r7;
	public final ModelRenderer cube_r8;
	public final ModelRenderer cube_r9;
	public final ModelRenderer cube_r10;
	public final ModelRenderer cube_r11;
	/**
	 * The two neoplasm parts are animated only through their Y offset in func_78087_a, never by
	 * rotation.
	 */
	public final ModelRenderer neoplasm_left;
	public final ModelRenderer neoplasm_right;
	/**
	 * Spawner panels; func_78086_a sets each one's hidden flag from the entity's matching spawner
	 * state on every call.
	 */
	public final ModelRenderer spawner_front;
	public final ModelRenderer spawner_left;
	public final ModelRenderer spawner_back;
	public final ModelRenderer spawner_right;
	/**
	 * Tentacle chains: in each numbered chain every later segment is the child of the one before,
	 * so angles add up down the chain. Chains 5 and 6 start at their _n segment attached directly
	 * to main, with no root part.
	 */
	public final ModelRenderer tentacle;
	public final ModelRenderer tentacle_n;
	public final ModelRenderer tentacle_nn;
	public final ModelRenderer tentacle_nnn;
	public final ModelRenderer tentacle_nnnn;
	public final ModelRenderer tentacle2;
	public final ModelRenderer tentacle_n2;
	public final ModelRenderer tentacle_nn2;
	public final ModelRenderer tentacle_nnn2;
	public final ModelRenderer tentacle_nnnn2;
	public final ModelRenderer tentacle3;
	public final ModelRenderer tentacle_n3;
	public final ModelRenderer tentacle_nn3;
	public final ModelRenderer tentacle_nnn3;
	public final ModelRenderer tentacle_nnnn3;
	public final ModelRenderer tentacle4;
	public final ModelRenderer tentacle_n4;
	public final ModelRenderer tentacle_nn4;
	public final ModelRenderer tentacle_nnn4;
	public final ModelRenderer tentacle_nnnn4;
	public final ModelRenderer tentacle_n5;
	public final ModelRenderer tentacle_nn5;
	public final ModelRenderer tentacle_nnn5;
	public final ModelRenderer tentacle_nnnn5;
	public final ModelRenderer tentacle_n6;
	public final ModelRenderer tentacle_nn6;
	public final ModelRenderer tentacle_nnn6;
	public final ModelRenderer tentacle_nnnn6;
	/**
	 * Legs are four separate roots, not children of main, which is why func_78088_a renders each
	 * of them itself. Each has an upper part with a lower child segment, and the front-left leg
	 * carries a third segment.
	 */
	public final ModelRenderer leg_bl;
	public final ModelRenderer leg_bl_n;
	public final ModelRenderer cube_r12;
	public final ModelRenderer leg_fl;
	public final ModelRenderer leg_fl_n;
	public final ModelRenderer cube_r13;
	public final ModelRenderer leg_fl_nn;
	public final ModelRenderer cube_r14;
	public final ModelRenderer cube_r15;
	public final ModelRenderer cube_r16;
	public final ModelRenderer leg_br;
	public final ModelRenderer leg_br_n;
	public final ModelRenderer cube_r17;
	public final ModelRenderer leg_fr;
	public final ModelRenderer leg_fr_n;
	public final ModelRenderer leg_fr_nn;

	/**
	 * Builds every part once. For each part, func_78793_a sets the pivot, func_78792_a attaches it
	 * to its parent, setRotationAngle applies its rest angles in radians, and its boxes are added
	 * to its cube list. Many rest angles here are close to the constants the animation methods
	 * later add their waves to, so changing a rest angle usually means changing the matching
	 * constant too.
	 */
	public ModelDistributor() {
		// The texture atlas is 160 by 160 pixels, and every ModelBox UV origin below is read
		// against this size. For example, cube_r1's 8x13x0 box at u=128 unwraps to 2*(8+0)=16
		// pixels wide, ending at u=144, inside the limit; enlarging a box near the right or bottom
		// edge can push it off the atlas.
		field_78090_t = 160;
		field_78089_u = 160;

		main = new ModelRenderer(this);
		// The root pivot sits at y=24, and the body children use negative Y positions so they
		// stack upward from this point.
		main.func_78793_a(0.0F, 24.0F, 0.0F);
		

		cube_r1 = new ModelRenderer(this);
		// Each flat panel pairs a pivot with a Y rotation. Its box starts at x=-width and ends at
		// x=0, so one edge lies on the pivot and the panel turns about that edge.
		cube_r1.func_78793_a(5.0F, -32.0F, -4.0F);
		main.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, -1.8326F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 128, 119, -8.0F, -13.0F, 0.0F, 8, 13, 0, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-9.0F, -33.0F, 7.0F);
		main.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.6545F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 24, 84, -8.0F, -7.0F, 0.0F, 8, 7, 0, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-9.0F, -25.0F, -7.0F);
		main.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, -0.9599F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 128, 19, -8.0F, -13.0F, 0.0F, 8, 13, 0, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(3.0F, -25.0F, 10.0F);
		main.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 1.9199F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 128, 106, -8.0F, -13.0F, 0.0F, 8, 13, 0, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(5.0F, -10.0F, 9.0F);
		main.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 1.9199F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 22, 133, -6.0F, -13.0F, 0.0F, 6, 13, 0, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(9.0F, -10.0F, -3.0F);
		main.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, -2.7925F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 132, 0, -7.0F, -13.0F, 0.0F, 7, 13, 0, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-7.0F, -9.0F, -7.0F);
		main.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, -1.3526F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 40, 84, -5.0F, -6.0F, 0.0F, 5, 5, 0, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-9.0F, -9.0F, -2.0F);
		main.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, -0.4363F, 0.0F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 130, 44, -9.0F, -10.0F, 0.0F, 9, 10, 0, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-9.0F, -9.0F, 6.0F);
		main.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 0.2618F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 46, 125, -9.0F, -13.0F, 0.0F, 9, 13, 0, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(7.0F, -32.0F, -9.0F);
		main.func_78792_a(cube_r10);
		// A -1.5708 X rotation (a quarter turn) tips the box so that its 16-unit depth runs
		// vertically and its 22-unit height runs along Z; cube_r11 uses the same turn for the
		// smaller block.
		setRotationAngle(cube_r10, -1.5708F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 0, -21.0F, -22.0F, -1.0F, 22, 22, 16, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(6.0F, -16.0F, -7.0F);
		main.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, -1.5708F, 0.0F, 0.0F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 38, -15.0F, -16.0F, -1.0F, 16, 16, 9, 0.0F, false));

		neoplasm_left = new ModelRenderer(this);
		neoplasm_left.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(neoplasm_left);
		// Two stacked boxes on one part: the upper 12x11x12 box spans y -32 to -21, and the lower
		// 8x11x8 box starts at y -21 where the upper one ends. Both move together under the Y
		// offset animated later.
		neoplasm_left.field_78804_l.add(new ModelBox(neoplasm_left, 50, 38, 0.0F, -32.0F, -12.0F, 12, 11, 12, 0.0F, false));
		neoplasm_left.field_78804_l.add(new ModelBox(neoplasm_left, 100, 0, 1.0F, -21.0F, -10.0F, 8, 11, 8, 0.0F, false));

		neoplasm_right = new ModelRenderer(this);
		neoplasm_right.func_78793_a(-16.0F, 0.0F, 7.0F);
		main.func_78792_a(neoplasm_right);
		neoplasm_right.field_78804_l.add(new ModelBox(neoplasm_right, 0, 63, -1.0F, -32.0F, -6.0F, 12, 11, 10, 0.0F, false));
		neoplasm_right.field_78804_l.add(new ModelBox(neoplasm_right, 100, 19, 3.0F, -21.0F, -5.0F, 8, 11, 6, 0.0F, false));

		spawner_front = new ModelRenderer(this);
		spawner_front.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(spawner_front);
		spawner_front.field_78804_l.add(new ModelBox(spawner_front, 122, 82, -6.0F, -19.0F, -8.0F, 8, 10, 2, 0.0F, false));

		spawner_left = new ModelRenderer(this);
		spawner_left.func_78793_a(1.0F, -5.0F, 4.0F);
		main.func_78792_a(spawner_left);
		// The side spawners use a panel shape similar to the front and back ones, turned a quarter
		// turn about Y so that they face sideways.
		setRotationAngle(spawner_left, 0.0F, -1.5708F, 0.0F);
		spawner_left.field_78804_l.add(new ModelBox(spawner_left, 24, 119, -6.0F, -20.0F, -9.0F, 8, 11, 3, 0.0F, false));

		spawner_back = new ModelRenderer(this);
		spawner_back.func_78793_a(3.0F, 0.0F, 17.0F);
		main.func_78792_a(spawner_back);
		spawner_back.field_78804_l.add(new ModelBox(spawner_back, 122, 94, -6.0F, -19.0F, -8.0F, 8, 10, 2, 0.0F, false));

		spawner_right = new ModelRenderer(this);
		spawner_right.func_78793_a(-22.0F, -9.0F, -1.0F);
		main.func_78792_a(spawner_right);
		setRotationAngle(spawner_right, 0.0F, -1.5708F, 0.0F);
		spawner_right.field_78804_l.add(new ModelBox(spawner_right, 0, 122, -6.0F, -21.0F, -9.0F, 8, 11, 3, 0.0F, false));

		tentacle = new ModelRenderer(this);
		tentacle.func_78793_a(8.0F, -18.0F, -3.0F);
		main.func_78792_a(tentacle);
		setRotationAngle(tentacle, 0.0F, 0.0F, 1.0908F);
		// The root segment's box has inflation 0.5, the next segment uses 0.25 and later ones use
		// 0. Each segment's box therefore grows outward less than the one before, and the chain
		// thins toward its tip.
		tentacle.field_78804_l.add(new ModelBox(tentacle, 80, 109, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.5F, false));

		tentacle_n = new ModelRenderer(this);
		// The child pivot at y=-6 sits exactly at the top of the parent's box, which spans y -6 to
		// 0, so each segment turns about the end of the previous one. A segment with an 8-tall
		// box, such as tentacle_n, places its child at y=-8 for the same reason.
		tentacle_n.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle.func_78792_a(tentacle_n);
		setRotationAngle(tentacle_n, 0.0F, 0.0F, -0.7418F);
		tentacle_n.field_78804_l.add(new ModelBox(tentacle_n, 44, 63, -0.5F, -8.0F, -0.5F, 1, 8, 1, 0.25F, false));

		tentacle_nn = new ModelRenderer(this);
		tentacle_nn.func_78793_a(0.0F, -8.0F, 0.0F);
		tentacle_n.func_78792_a(tentacle_nn);
		setRotationAngle(tentacle_nn, 0.0F, 0.0F, -0.1309F);
		tentacle_nn.field_78804_l.add(new ModelBox(tentacle_nn, 84, 109, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnn = new ModelRenderer(this);
		tentacle_nnn.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nn.func_78792_a(tentacle_nnn);
		setRotationAngle(tentacle_nnn, 0.0F, 0.0F, 1.0036F);
		tentacle_nnn.field_78804_l.add(new ModelBox(tentacle_nnn, 122, 106, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnnn = new ModelRenderer(this);
		tentacle_nnnn.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nnn.func_78792_a(tentacle_nnnn);
		setRotationAngle(tentacle_nnnn, 0.0F, 0.0F, 1.4399F);
		tentacle_nnnn.field_78804_l.add(new ModelBox(tentacle_nnnn, 46, 119, -0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F, false));

		tentacle2 = new ModelRenderer(this);
		tentacle2.func_78793_a(8.0F, -18.0F, 7.0F);
		main.func_78792_a(tentacle2);
		setRotationAngle(tentacle2, -0.0436F, 0.0F, 0.48F);
		tentacle2.field_78804_l.add(new ModelBox(tentacle2, 118, 133, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.5F, false));

		tentacle_n2 = new ModelRenderer(this);
		tentacle_n2.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle2.func_78792_a(tentacle_n2);
		setRotationAngle(tentacle_n2, 0.0F, 0.0F, -0.2618F);
		tentacle_n2.field_78804_l.add(new ModelBox(tentacle_n2, 44, 72, -0.5F, -8.0F, -0.5F, 1, 8, 1, 0.25F, false));

		tentacle_nn2 = new ModelRenderer(this);
		tentacle_nn2.func_78793_a(0.0F, -8.0F, 0.0F);
		tentacle_n2.func_78792_a(tentacle_nn2);
		setRotationAngle(tentacle_nn2, 0.0F, 0.0F, 0.829F);
		tentacle_nn2.field_78804_l.add(new ModelBox(tentacle_nn2, 122, 133, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnn2 = new ModelRenderer(this);
		tentacle_nnn2.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nn2.func_78792_a(tentacle_nnn2);
		setRotationAngle(tentacle_nnn2, 0.0F, 0.0F, 1.0036F);
		tentacle_nnn2.field_78804_l.add(new ModelBox(tentacle_nnn2, 0, 136, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnnn2 = new ModelRenderer(this);
		tentacle_nnnn2.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nnn2.func_78792_a(tentacle_nnnn2);
		setRotationAngle(tentacle_nnnn2, 0.0F, 0.0F, 1.0908F);
		tentacle_nnnn2.field_78804_l.add(new ModelBox(tentacle_nnnn2, 50, 119, -0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F, false));

		tentacle3 = new ModelRenderer(this);
		tentacle3.func_78793_a(-5.0F, -15.0F, 9.0F);
		main.func_78792_a(tentacle3);
		setRotationAngle(tentacle3, -1.1345F, -0.3054F, 0.0F);
		tentacle3.field_78804_l.add(new ModelBox(tentacle3, 4, 136, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.5F, false));

		tentacle_n3 = new ModelRenderer(this);
		tentacle_n3.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle3.func_78792_a(tentacle_n3);
		setRotationAngle(tentacle_n3, 0.7418F, 0.0F, 0.0F);
		tentacle_n3.field_78804_l.add(new ModelBox(tentacle_n3, 80, 91, -0.5F, -8.0F, -0.5F, 1, 8, 1, 0.25F, false));

		tentacle_nn3 = new ModelRenderer(this);
		tentacle_nn3.func_78793_a(0.0F, -8.0F, 0.0F);
		tentacle_n3.func_78792_a(tentacle_nn3);
		setRotationAngle(tentacle_nn3, 0.2618F, 0.0F, 0.0F);
		tentacle_nn3.field_78804_l.add(new ModelBox(tentacle_nn3, 8, 136, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnn3 = new ModelRenderer(this);
		tentacle_nnn3.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nn3.func_78792_a(tentacle_nnn3);
		setRotationAngle(tentacle_nnn3, -1.0908F, 0.0F, 0.0F);
		tentacle_nnn3.field_78804_l.add(new ModelBox(tentacle_nnn3, 12, 136, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnnn3 = new ModelRenderer(this);
		tentacle_nnnn3.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nnn3.func_78792_a(tentacle_nnnn3);
		setRotationAngle(tentacle_nnnn3, -1.1781F, 0.0F, 0.0F);
		tentacle_nnnn3.field_78804_l.add(new ModelBox(tentacle_nnnn3, 132, 13, -0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F, false));

		tentacle4 = new ModelRenderer(this);
		tentacle4.func_78793_a(-9.0F, -16.0F, 2.0F);
		main.func_78792_a(tentacle4);
		setRotationAngle(tentacle4, 0.2618F, 0.0F, -1.3526F);
		tentacle4.field_78804_l.add(new ModelBox(tentacle4, 16, 136, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.5F, false));

		tentacle_n4 = new ModelRenderer(this);
		tentacle_n4.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle4.func_78792_a(tentacle_n4);
		setRotationAngle(tentacle_n4, 0.0F, 0.0F, 0.8727F);
		tentacle_n4.field_78804_l.add(new ModelBox(tentacle_n4, 84, 91, -0.5F, -8.0F, -0.5F, 1, 8, 1, 0.25F, false));

		tentacle_nn4 = new ModelRenderer(this);
		tentacle_nn4.func_78793_a(0.0F, -8.0F, 0.0F);
		tentacle_n4.func_78792_a(tentacle_nn4);
		setRotationAngle(tentacle_nn4, 0.0F, 0.0F, 0.1309F);
		tentacle_nn4.field_78804_l.add(new ModelBox(tentacle_nn4, 46, 138, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnn4 = new ModelRenderer(this);
		tentacle_nnn4.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nn4.func_78792_a(tentacle_nnn4);
		setRotationAngle(tentacle_nnn4, 0.0F, 0.0F, -0.6545F);
		tentacle_nnn4.field_78804_l.add(new ModelBox(tentacle_nnn4, 50, 138, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnnn4 = new ModelRenderer(this);
		tentacle_nnnn4.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nnn4.func_78792_a(tentacle_nnnn4);
		setRotationAngle(tentacle_nnnn4, 0.0F, 0.0F, -1.4835F);
		tentacle_nnnn4.field_78804_l.add(new ModelBox(tentacle_nnnn4, 136, 13, -0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F, false));

		tentacle_n5 = new ModelRenderer(this);
		// This chain has no root segment: tentacle_n5 is attached to main and carries both the
		// position and the base angles. func_78087_a never rewrites tentacle_n5, so it stays at
		// these angles.
		tentacle_n5.func_78793_a(1.0F, -25.0F, -8.0F);
		main.func_78792_a(tentacle_n5);
		setRotationAngle(tentacle_n5, 0.5236F, 0.4363F, 0.0F);
		tentacle_n5.field_78804_l.add(new ModelBox(tentacle_n5, 80, 100, -0.5F, -8.0F, -0.5F, 1, 8, 1, 0.25F, false));

		tentacle_nn5 = new ModelRenderer(this);
		tentacle_nn5.func_78793_a(0.0F, -8.0F, 0.0F);
		tentacle_n5.func_78792_a(tentacle_nn5);
		setRotationAngle(tentacle_nn5, 0.4363F, 0.0F, 0.0F);
		tentacle_nn5.field_78804_l.add(new ModelBox(tentacle_nn5, 54, 138, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnn5 = new ModelRenderer(this);
		tentacle_nnn5.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nn5.func_78792_a(tentacle_nnn5);
		setRotationAngle(tentacle_nnn5, 1.0036F, 0.0F, 0.0F);
		tentacle_nnn5.field_78804_l.add(new ModelBox(tentacle_nnn5, 58, 138, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnnn5 = new ModelRenderer(this);
		tentacle_nnnn5.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nnn5.func_78792_a(tentacle_nnnn5);
		setRotationAngle(tentacle_nnnn5, 1.0472F, 0.0F, 0.0F);
		tentacle_nnnn5.field_78804_l.add(new ModelBox(tentacle_nnnn5, 70, 139, -0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F, false));

		tentacle_n6 = new ModelRenderer(this);
		tentacle_n6.func_78793_a(-14.0F, -27.0F, -7.0F);
		main.func_78792_a(tentacle_n6);
		setRotationAngle(tentacle_n6, 0.829F, 0.4363F, 0.0F);
		tentacle_n6.field_78804_l.add(new ModelBox(tentacle_n6, 84, 100, -0.5F, -8.0F, -0.5F, 1, 8, 1, 0.25F, false));

		tentacle_nn6 = new ModelRenderer(this);
		tentacle_nn6.func_78793_a(0.0F, -8.0F, 0.0F);
		tentacle_n6.func_78792_a(tentacle_nn6);
		setRotationAngle(tentacle_nn6, -0.6109F, 0.0F, 0.0F);
		tentacle_nn6.field_78804_l.add(new ModelBox(tentacle_nn6, 62, 139, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnn6 = new ModelRenderer(this);
		tentacle_nnn6.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nn6.func_78792_a(tentacle_nnn6);
		setRotationAngle(tentacle_nnn6, 0.7854F, 0.0F, 0.0F);
		tentacle_nnn6.field_78804_l.add(new ModelBox(tentacle_nnn6, 66, 139, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));

		tentacle_nnnn6 = new ModelRenderer(this);
		tentacle_nnnn6.func_78793_a(0.0F, -6.0F, 0.0F);
		tentacle_nnn6.func_78792_a(tentacle_nnnn6);
		setRotationAngle(tentacle_nnnn6, 1.1345F, 0.0F, 0.0F);
		tentacle_nnnn6.field_78804_l.add(new ModelBox(tentacle_nnnn6, 74, 139, -0.5F, -5.0F, -0.5F, 1, 5, 1, 0.0F, false));

		leg_bl = new ModelRenderer(this);
		// Leg roots are not added to main. The upper box spans y -20 to 0 above the pivot, and the
		// lower segment hangs from y=-17, 3 units below the top of that box.
		leg_bl.func_78793_a(7.0F, 12.0F, 9.0F);
		setRotationAngle(leg_bl, -0.3927F, 0.7854F, 0.0F);
		leg_bl.field_78804_l.add(new ModelBox(leg_bl, 90, 61, -4.0F, -20.0F, -4.0F, 8, 20, 8, 0.0F, false));

		leg_bl_n = new ModelRenderer(this);
		leg_bl_n.func_78793_a(0.0F, -17.0F, 1.0F);
		leg_bl.func_78792_a(leg_bl_n);
		setRotationAngle(leg_bl_n, 0.829F, 0.0F, 0.0F);
		// The lower box starts at y=0 and runs 32 units from its pivot, so rotating leg_bl_n about
		// X swings the whole lower segment about that pivot.
		leg_bl_n.field_78804_l.add(new ModelBox(leg_bl_n, 76, 0, -3.0F, 0.0F, -3.0F, 6, 32, 6, 0.0F, false));

		leg_fl = new ModelRenderer(this);
		leg_fl.func_78793_a(10.0F, 12.0F, -10.0F);
		setRotationAngle(leg_fl, -0.2618F, 2.0071F, 0.0F);
		leg_fl.field_78804_l.add(new ModelBox(leg_fl, 50, 61, -5.0F, -20.0F, -5.0F, 10, 20, 10, 0.0F, false));

		leg_fl_n = new ModelRenderer(this);
		leg_fl_n.func_78793_a(0.0F, -18.0F, 0.0F);
		leg_fl.func_78792_a(leg_fl_n);
		setRotationAngle(leg_fl_n, 1.309F, 0.0F, 0.0F);
		leg_fl_n.field_78804_l.add(new ModelBox(leg_fl_n, 98, 38, -4.0F, 0.0F, -4.0F, 8, 12, 8, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		// Plate on the front-left lower segment; it moves with leg_fl_n and every part above it in
		// the chain.
		cube_r12.func_78793_a(-1.0F, 15.0F, -3.0F);
		leg_fl_n.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, -1.5708F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 130, 32, -7.0F, -12.0F, -1.0F, 8, 12, 0, 0.0F, false));

		leg_fl_nn = new ModelRenderer(this);
		// Third segment of the front-left leg, pivoting 9 units along the 12-tall leg_fl_n box.
		// None of the assignments in func_78086_a touch it, so its -0.9163 X rotation stays fixed
		// and it only follows leg_fl and leg_fl_n.
		leg_fl_nn.func_78793_a(0.0F, 9.0F, 2.0F);
		leg_fl_n.func_78792_a(leg_fl_nn);
		setRotationAngle(leg_fl_nn, -0.9163F, 0.0F, 0.0F);
		leg_fl_nn.field_78804_l.add(new ModelBox(leg_fl_nn, 56, 91, -3.0F, 0.0F, -3.0F, 6, 28, 6, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		// The three flat plates at the end of this segment sit at nearly the same pivot (y 31 to
		// 33) and differ mainly in Y rotation, fanning out around the segment.
		cube_r13.func_78793_a(0.0F, 33.0F, 0.0F);
		leg_fl_nn.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0F, 1.1345F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 104, 117, -6.0F, -16.0F, 0.0F, 12, 16, 0, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(0.0F, 31.0F, 0.0F);
		leg_fl_nn.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.0F, -0.2618F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 122, 70, -6.0F, -12.0F, 0.0F, 12, 12, 0, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.0F, 31.0F, 0.0F);
		leg_fl_nn.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.0F, -0.7854F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 122, 58, -6.0F, -12.0F, 0.0F, 12, 12, 0, 0.0F, false));

		leg_br = new ModelRenderer(this);
		leg_br.func_78793_a(-9.0F, 9.0F, 9.0F);
		setRotationAngle(leg_br, -0.4363F, -0.7854F, 0.0F);
		leg_br.field_78804_l.add(new ModelBox(leg_br, 90, 89, -4.0F, -20.0F, -4.0F, 8, 20, 8, 0.0F, false));

		leg_br_n = new ModelRenderer(this);
		leg_br_n.func_78793_a(0.0F, -17.0F, 1.0F);
		leg_br.func_78792_a(leg_br_n);
		setRotationAngle(leg_br_n, 0.6545F, 0.0F, 0.0F);
		leg_br_n.field_78804_l.add(new ModelBox(leg_br_n, 0, 84, -3.0F, 0.0F, -3.0F, 6, 32, 6, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-1.0F, 16.0F, -4.0F);
		leg_br_n.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, -1.5708F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 104, 133, -6.0F, -10.0F, -1.0F, 7, 10, 0, 0.0F, false));

		leg_fr = new ModelRenderer(this);
		leg_fr.func_78793_a(-7.0F, 9.0F, -7.0F);
		setRotationAngle(leg_fr, -0.829F, -2.3562F, 0.0F);
		leg_fr.field_78804_l.add(new ModelBox(leg_fr, 24, 91, -4.0F, -20.0F, -4.0F, 8, 20, 8, 0.0F, false));

		leg_fr_n = new ModelRenderer(this);
		leg_fr_n.func_78793_a(0.0F, -17.0F, 1.0F);
		leg_fr.func_78792_a(leg_fr_n);
		setRotationAngle(leg_fr_n, 1.0036F, 0.0F, 0.0F);
		leg_fr_n.field_78804_l.add(new ModelBox(leg_fr_n, 80, 117, -3.0F, 0.0F, -3.0F, 6, 18, 6, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(-1.0F, 13.0F, -4.0F);
		leg_fr_n.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, -1.5708F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 34, 133, -5.0F, -10.0F, -1.0F, 6, 10, 0, 0.0F, false));

		leg_fr_nn = new ModelRenderer(this);
		// No rotation is set here, and none of the assignments in this class set one, so leg_fr_nn
		// stays aligned with leg_fr_n.
		leg_fr_nn.func_78793_a(-1.0F, 17.0F, 1.0F);
		leg_fr_n.func_78792_a(leg_fr_nn);
		leg_fr_nn.field_78804_l.add(new ModelBox(leg_fr_nn, 64, 125, -1.0F, 0.0F, -3.0F, 4, 10, 4, 0.0F, false));
		
		// Each KEY holds a float followed by three numbers. The float rises from 0 to 1 across the
		// array, and the first and last keys are all zeros.
		partAnimation = new PARTAnimation(leg_fr, new PARTAnimation.KEY[] {
				new PARTAnimation.KEY (0.f, 0, 0, 0),
				new PARTAnimation.KEY (0.3f, -48, 15, -25),
				new PARTAnimation.KEY (0.7f, 8, 20, -15),
				new PARTAnimation.KEY (1.f, 0, 0, 0)});
		// massRAnimation also targets leg_fr, with six keys. massLAnimation below mirrors it on
		// leg_fl with the second of the three numbers negated (20 becomes -20, 12 becomes -12), so
		// editing one side without the other breaks that symmetry.
		massRAnimation = new PARTAnimation(leg_fr, new PARTAnimation.KEY[] {
				new PARTAnimation.KEY (0.f, 0, 0, 0),
				new PARTAnimation.KEY (0.4f, -50, 20, 0),
				new PARTAnimation.KEY (0.5f, -55, 20, 0),
				new PARTAnimation.KEY (0.7f, 20, 12, 0),
				new PARTAnimation.KEY (0.9f, 15, 12, 0),
				new PARTAnimation.KEY (1.f, 0, 0, 0)});
		massLAnimation = new PARTAnimation(leg_fl, new PARTAnimation.KEY[] {
				new PARTAnimation.KEY (0.f, 0, 0, 0),
				new PARTAnimation.KEY (0.4f, -50, -20, 0),
				new PARTAnimation.KEY (0.5f, -55, -20, 0),
				new PARTAnimation.KEY (0.7f, 20, -12, 0),
				new PARTAnimation.KEY (0.9f, 15, -12, 0),
				new PARTAnimation.KEY (1.f, 0, 0, 0)});
	}

	/**
	 * Draws main, and through it every body child, then draws the four leg roots separately
	 * because the legs are not children of main. A new root part added without a line here would
	 * never be drawn. scale is passed unchanged to each part, and no angles are changed in this
	 * method.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		main.func_78785_a(scale);
		leg_bl.func_78785_a(scale);
		leg_fl.func_78785_a(scale);
		leg_br.func_78785_a(scale);
		leg_fr.func_78785_a(scale);
	}

	/**
	 * Writes all three rest angles, in radians, onto a part at once, overwriting any earlier
	 * angles rather than adding to them; within this class it is called only from the constructor.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Recomputes the leg X and Y angles from scratch on each call by assigning rather than adding,
	 * so values from an earlier frame never pile up. Only after that base is set are the per-leg
	 * corrections and the skill animation layered on top. The entity must be an EntityDistributor,
	 * because the cast below throws ClassCastException for any other entity.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {		
		// Two waves from limb swing. fir has a period of 2π/0.25 ≈ 25.1 swing units and an
		// amplitude of 0.2·limbSwingAmount, and it drives X angles. sec has a period of about 15.7
		// and an amplitude of 0.3·limbSwingAmount, and it drives Y angles. With limbSwingAmount 0
		// both are zero, so the legs fall back to the constants: for example, leg_fr X = -0.84,
		// close to its -0.829 rest angle.
		float fir = MathHelper.func_76134_b(limbSwing * 0.25f) * 0.2f * limbSwingAmount;
		float sec = MathHelper.func_76134_b(limbSwing * 0.4f) * 0.3f * limbSwingAmount;
		// leg_fr and leg_bl share this phase, and the constants keep each leg near its constructor
		// pose (leg_fr Y -2.4 against -2.3562, leg_bl Y 0.8 against 0.7854).
		leg_fr.field_78795_f = fir - 0.84f;
		leg_fr_n.field_78795_f = fir + 1.f;
		leg_fr.field_78796_g = sec - 2.4f;

		leg_bl.field_78795_f = fir - 0.39f;
		leg_bl_n.field_78795_f = fir + 0.83f;
		leg_bl.field_78796_g = sec + 0.8f;

		// Adding 4.2 to the cosine argument puts leg_fl and leg_br on a second phase, so the two
		// leg pairs swing out of step rather than together. fir and sec are overwritten because
		// the first pair no longer needs them.
		fir = MathHelper.func_76134_b(limbSwing * 0.25f + 4.2f) * 0.2f * limbSwingAmount;
		sec = MathHelper.func_76134_b(limbSwing * 0.4f + 4.2f) * 0.3f * limbSwingAmount;
		leg_fl.field_78795_f = fir - 0.26f;
		leg_fl_n.field_78795_f = fir + 1.3f;
		leg_fl.field_78796_g = sec + 2.0f;
		leg_br.field_78795_f = fir - 0.4f;
		leg_br_n.field_78795_f = fir + 0.65f;
		leg_br.field_78796_g = sec - 0.8f;
		
		EntityDistributor distributor = (EntityDistributor) entity;
		// Each per-leg term blends the entity's previous and current values by partialTicks,
		// scales the result by 0.02 and adds it to that leg's X angle. For example, PRE 10,
		// CORRECT 20 and partialTicks 0.5 give (10 + 10·0.5)·0.02 = 0.3 radians on top of the walk
		// swing.
		float FR = (distributor.LEG_FR_PRE + (distributor.LEG_FR_CORRECT - distributor.LEG_FR_PRE) * partialTicks) * 0.02f;
		leg_fr.field_78795_f += FR;
		float FL = (distributor.LEG_FL_PRE + (distributor.LEG_FL_CORRECT - distributor.LEG_FL_PRE) * partialTicks) * 0.02f;
		leg_fl.field_78795_f += FL;
		float BR = (distributor.LEG_BR_PRE + (distributor.LEG_BR_CORRECT - distributor.LEG_BR_PRE) * partialTicks) * 0.02f;
		leg_br.field_78795_f += BR;
		float BL = (distributor.LEG_BL_PRE + (distributor.LEG_BL_CORRECT - distributor.LEG_BL_PRE) * partialTicks) * 0.02f;
		leg_bl.field_78795_f += BL;
		
		// A spawner part is hidden whenever the entity's matching Active method returns false.
		// Because the flag is rewritten on every call, the part shows again as soon as that method
		// returns true.
		spawner_front.field_78807_k = !distributor.FSpawnerActive();
		spawner_right.field_78807_k = !distributor.RSpawnerActive();
		spawner_back.field_78807_k = !distributor.BSpawnerActive();
		spawner_left.field_78807_k = !distributor.LSpawnerActive();
		// The front legs' Z angles are zeroed before the skill animation because nothing earlier
		// in this method sets them. Without this, a Z value left from a previous call would carry
		// into this frame.
		leg_fr.field_78808_h = 0.f;
		leg_fl.field_78808_h = 0.f;
		// Skill progress is blended by partialTicks in the same way as the leg corrections. For
		// example, 0.2 and 0.6 at partialTicks 0.25 give 0.2 + 0.4·0.25 = 0.3.
		float animation = distributor.animationProgressPRE + (distributor.skillProgress - distributor.animationProgressPRE) * partialTicks;
		// skillID picks which animations receive this progress: one ID drives partAnimation alone
		// and the other drives both mass animations. Any other ID leaves the legs at the
		// walk-plus-correction pose computed above.
		switch (distributor.skillID) {
		case 101:
			partAnimation.mathAdd(animation);
			break;
		case 102:
			massRAnimation.mathAdd(animation);
			massLAnimation.mathAdd(animation);
			break;
		}
	}

	/**
	 * Idle motion driven only by ageInTicks, independent of walking. Only the middle tentacle
	 * segments, the neoplasm offsets and main are assigned, each as a wave plus a constant near
	 * its constructor value, so the chain roots and tip segments keep their rest angles.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// sin and cos share a frequency of 0.15 per tick (period about 41.9 ticks) and an
		// amplitude of 0.2. cosMi is slower, 0.1 per tick (period about 62.8 ticks), with an
		// amplitude of 0.15. Mixing these three waves keeps neighbouring chains out of step.
		float sin = MathHelper.func_76126_a(ageInTicks * 0.15f)*0.2f;
		float cos = MathHelper.func_76134_b(ageInTicks * 0.15f)*0.2f;
		float cosMi = MathHelper.func_76134_b(ageInTicks * 0.1f)*0.15f;
		// tentacle_n swings by sin·0.7, which is ±0.14 radians around -0.75, near its -0.7418 rest
		// angle. Chain 2 below uses -sin, so it moves opposite to chain 1.
		tentacle_n.field_78808_h = sin * 0.7f  - 0.75f; 
		tentacle_nn.field_78808_h = cosMi - 0.14f;
		tentacle_nnn.field_78808_h = cosMi + 1.0f;
		
		tentacle_n2.field_78808_h = -sin * 0.7f - 0.26f;
		tentacle_nn2.field_78808_h = sin + 0.84f;
		tentacle_nnn2.field_78808_h = sin + 1.0f;

		// Chains 3, 5 and 6 bend about X while chains 1, 2 and 4 bend about Z, matching the axes
		// their constructor rest angles use.
		tentacle_n3.field_78795_f = -cosMi * 0.7f - 0.75f;
		tentacle_nn3.field_78795_f = cos - 0.14f;
		tentacle_nnn3.field_78795_f = cos + 1.1f;
		
		tentacle_n4.field_78808_h = cosMi * 0.7f + 0.87f;
		tentacle_nn4.field_78808_h = cos + 0.14f;
		tentacle_nnn4.field_78808_h = cos - 0.66f;

		tentacle_nn5.field_78795_f = -sin + 0.44f;
		tentacle_nnn5.field_78795_f = -sin + 1.0f;
		
		tentacle_nn6.field_78795_f = -cosMi - 0.61f;
		tentacle_nnn6.field_78795_f = -cosMi + 0.8f;
		
		// These are translations rather than rotations, so the two growths bob at different rates
		// (0.05 and 0.07 per tick) while their pivots stay fixed. Offsets are not multiplied by
		// the render scale the way pivots are, so even 0.03 gives a visible shift.
		neoplasm_left.field_82908_p = MathHelper.func_76126_a(ageInTicks*0.05f)*0.03f;
		neoplasm_right.field_82908_p = MathHelper.func_76134_b(ageInTicks*0.07f)*0.04f;
		
		// A very slow, small sway of the whole body, with amplitudes of 0.01 to 0.015 radians and
		// periods of roughly 157, 209 and 314 ticks. The legs are not children of main, so they
		// stay still while the body tilts.
		main.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.04f)*0.01f;
		main.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.03f)*0.015f;
		main.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.02f)*0.01f;
	}
}
