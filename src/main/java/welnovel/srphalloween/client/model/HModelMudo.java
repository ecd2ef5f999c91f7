/*
 * Builds a different part tree for ModelMudo in place of its mainbody: a small root box, a tilted
 * 8x8x8 body under it, and four optional groups (sphere, balloons, head_layer, head_cap). Each
 * group wraps one child part that holds its boxes. hideAll marks all four groups hidden, so any
 * group that should be drawn must have its hidden flag cleared after that call. The constructor
 * uses setRotationAngle to set each part's angles in radians.
 */
package welnovel.srphalloween.client.model;

import com.dhanantry.scapeandrunparasites.client.model.entity.inborn.ModelMudo;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class HModelMudo extends ModelMudo  {
	public final ModelRenderer sphere;
	public final ModelRenderer cube_r1;
	public final ModelRenderer balloons;
	public final ModelRenderer cube_r2;
	public final ModelRenderer head_layer;
	public final ModelRenderer cube_r3;
	public final ModelRenderer head_cap;
	public final ModelRenderer cube_r4;

	public HModelMudo() {
		// Replaces the inherited mainbody, so every part added below hangs off this new root; each
		// part's position is relative to its parent's pivot.
		mainbody = new ModelRenderer(this);
		mainbody.func_78793_a(0.0F, 12.9F, 5.7F);
		mainbody.field_78804_l.add(new ModelBox(mainbody, 0, 0, -2.0F, -2.0F, -5.0F, 1, 1, 1, 0.0F, false));

		ModelRenderer bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, -0.3F, -7.1F);
		mainbody.func_78792_a(bone2);
		// -0.1745 rad is about -10 degrees around X. The cube_r children below rotate +0.1745
		// back, so the sphere box ends level with mainbody. head_layer and head_cap each add their
		// own -0.1745, so they keep a net -10 degree tilt.
		setRotationAngle(bone2, -0.1745F, 0.0F, 0.0F);
		bone2.field_78804_l.add(new ModelBox(bone2, 20, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false));

		sphere = new ModelRenderer(this);
		sphere.func_78793_a(0.0F, 1.0F, 0.0F);
		bone2.func_78792_a(sphere);


		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(7.0F, 7.5F, -5.25F);
		sphere.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
		// The last float grows each side of the box, so a negative value shrinks it. 16 + 2 * -2.0
		// gives a 12-unit cube here, against 8.5 for cube_r3 (-3.75) and 10 for cube_r4 (-3.0),
		// all on the same texture area at 0,18.
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 18, -15.0F, -16.0F, -1.0F, 16, 16, 16, -2.0F, false));

		balloons = new ModelRenderer(this);
		balloons.func_78793_a(0.0F, 0.0F, 0.0F);
		bone2.func_78792_a(balloons);


		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-2.0F, 2.5F, 8.25F);
		balloons.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.1745F, 0.0F, 0.0F);
		// Two 4x8x4 boxes 6 units apart along X, sharing texture offset 0,0.
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -3.0F, -8.0F, -1.0F, 4, 8, 4, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, 3.0F, -8.0F, -1.0F, 4, 8, 4, 0.0F, false));

		head_layer = new ModelRenderer(this);
		head_layer.func_78793_a(0.0F, 1.5F, -0.5F);
		bone2.func_78792_a(head_layer);
		setRotationAngle(head_layer, -0.1745F, 0.0F, 0.0F);


		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(7.0F, 7.5F, -5.25F);
		head_layer.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.1745F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 18, -15.0F, -16.0F, -1.0F, 16, 16, 16, -3.75F, false));

		head_cap = new ModelRenderer(this);
		head_cap.func_78793_a(0.0F, -3.5F, -0.5F);
		bone2.func_78792_a(head_cap);
		setRotationAngle(head_cap, -0.1745F, 0.0F, 0.0F);


		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(7.0F, 7.5F, -5.25F);
		head_cap.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.1745F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 18, -15.0F, -16.0F, -1.0F, 16, 16, 16, -3.0F, false));
	}

	/**
	 * Hiding a group also hides its cube_r child, because a hidden renderer skips its children;
	 * mainbody and bone2 stay visible.
	 */
	public void hideAll() {
		this.sphere.field_78807_k = true;
		this.balloons.field_78807_k = true;
		this.head_layer.field_78807_k = true;
		this.head_cap.field_78807_k = true;
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
