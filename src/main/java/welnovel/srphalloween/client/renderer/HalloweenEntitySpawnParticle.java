/*
 * Draws an animated square that faces the camera for a spawn effect, built on TickableBase, which
 * supplies the position, the lifetime and the liveTime counter. The constructor starts the point
 * 0.4 above the given Y, and progress moves it higher on each call. render takes the square's size
 * from the gap between liveTime and zeroSizeLiveTime, and picks one of eight vertically stacked
 * texture frames from liveTime.
 */
package welnovel.srphalloween.client.renderer;

import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.TickableBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class HalloweenEntitySpawnParticle extends TickableBase {

	public static ResourceLocation TEXTURE = new ResourceLocation(SRPHalloweenMain.MODID, "textures/misc/spawn.png");

	/**
	 * When true, render turns the square 180 degrees around Y and negates the pitch tilt, so the
	 * opposite face points at the camera.
	 */
	public boolean rev;
	public int zeroSizeLiveTime;

	public HalloweenEntitySpawnParticle(int lifetime, double posX, double posY, double posZ, boolean reversed) {
		super(lifetime, posX, posY + 0.4, posZ);
		rev = reversed;
		// Size would be zero at a liveTime of lifetime + 15, so it starts 15 ticks grown. For
		// example, lifetime 100 gives 115.
		zeroSizeLiveTime = lifetime + 15;
	}

	@Override
	public void progress() {
		// 0.006 blocks per call; 100 calls add 0.6.
		this.y += 0.006;
	}

	@Override
	public void render(float partialTicks, Minecraft client) {
		RenderManager rm = client.func_175598_ae();
		// rotation fixing
		GlStateManager.func_179114_b(-rm.field_78735_i, 0.0F, 1.0F, 0.0F);
		if (rev) {
			GlStateManager.func_179114_b(180, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179114_b(-rm.field_78732_j, 1.0F, 0.0F, 0.0F);
		} else
			GlStateManager.func_179114_b(rm.field_78732_j, 1.0F, 0.0F, 0.0F);

		// other rendering code
		client.func_110434_K().func_110577_a(TEXTURE);
		GlStateManager.func_179147_l();
		GlStateManager.func_179140_f();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		// 240,240 are full-brightness lightmap coordinates, so the square ignores world light.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 240);
		GlStateManager.func_179129_p();
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, the usual alpha blend.
		GlStateManager.func_179112_b(770, 771);
		Tessellator t = Tessellator.func_178181_a();
		BufferBuilder b = t.func_178180_c();
		// The clamp caps the half-width at 0.025 * 50 = 1.25.
		float size = 0.025F * (MathHelper.func_76131_a(zeroSizeLiveTime - (this.liveTime - partialTicks), 0, 50));
		b.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// Each frame lasts 18 ticks of liveTime, and the last frame is held from 126 on. For
		// example, liveTime 40 gives frame 2, which samples V from 0.25 to 0.375.
		int frameIndex = Math.min(liveTime / 18, 7);
		double startFrame = frameIndex / 8D;
		double endFrame = ((frameIndex + 1) / 8D);
		// Mode 7 is GL_QUADS with position and texture coordinates. The corners run
		// counter-clockwise from bottom-left, with the frame's end V at the bottom edge.
		b.func_181662_b(-size, -size, 0).func_187315_a(0, endFrame).func_181675_d();
		b.func_181662_b(size, -size, 0).func_187315_a(1, endFrame).func_181675_d();
		b.func_181662_b(size, size, 0).func_187315_a(1, startFrame).func_181675_d();
		b.func_181662_b(-size, size, 0).func_187315_a(0, startFrame).func_181675_d();
		t.func_78381_a();
		// Turns culling, lighting and blending back to the states they were switched from above.
		GlStateManager.func_179089_o();
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
	}
}
