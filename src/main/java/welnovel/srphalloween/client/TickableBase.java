/*
 * Serves as the base class for client animations. handler runs one tick: it saves the current
 * position as the previous one, lets the subclass move it in progress, and counts down the
 * lifetime. mathPosForRender interpolates between the previous and current positions by the
 * partial tick. It then translates relative to the player's interpolated position and calls
 * render.
 */
package welnovel.srphalloween.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;

public abstract class TickableBase
{
    public int liveTime;
    public double x, y, z, preX, preY, preZ;

    public TickableBase(int liveTime, double x, double y, double z)
    {
        this.liveTime = liveTime;
        this.x = x;
        this.y = y;
        this.z = z;
        this.preX = x;
        this.preY = y;
        this.preZ = z;
    }

    public boolean handler()
    {
        preX = x;
        preY = y;
        preZ = z;
        progress();
        // Returns true on the tick the lifetime reaches zero. A liveTime of 1 expires after its
        // first tick, and a liveTime of 0 or less also expires on the first tick.
        return --liveTime <= 0;
    }

    public abstract void progress();

    public void mathPosForRender(float partialTicks, Minecraft minecraft)
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
        double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
        double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;

        // For example, with preX 10, x 11 and partialTicks 0.5, the interpolated x is 10.5. The
        // player's interpolated x is subtracted from that to give a player-relative offset.
        double dX = preX + (this.x - preX) * partialTicks - x;
        double dY = preY + (this.y - preY) * partialTicks - y;
        double dZ = preZ + (this.z - preZ) * partialTicks - z;

        // The matrix push before the translate and the pop after render keep the offset from
        // affecting anything drawn later.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(dX, dY, dZ);
        render(partialTicks, minecraft);
        GlStateManager.func_179121_F();
    }

    public abstract void render(float partialTicks, Minecraft minecraft);

}
