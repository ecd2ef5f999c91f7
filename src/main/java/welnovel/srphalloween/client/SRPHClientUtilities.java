/*
 * Queues client spawn-effect animations, chosen by a byte id, into the staging list of
 * SRPHClientEvents.
 */
package welnovel.srphalloween.client;

import welnovel.srphalloween.client.renderer.HalloweenEntitySpawnParticle;

import java.util.Random;

public class SRPHClientUtilities
{
    /**
     * One shared generator supplies the lifetimes and flags of every particle created here.
     */
    public static Random random = new Random();

    public static void addCustomSpawnParticle(double x, double y, double z, byte id)
    {
        switch (id)
        {
            // Id 66 queues eight particles, one at each of the eight x/z offsets of 0.3 around the
            // point, leaving the centre itself empty. Each lifetime is 120 plus nextInt(4) times
            // 10, so it is 120, 130, 140 or 150 ticks. Every other id queues nothing.
            case 66:
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x, y, z + 0.3D, random.nextBoolean()));
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x + 0.3D, y, z + 0.3D, random.nextBoolean()));
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x + 0.3D, y, z, random.nextBoolean()));
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x + 0.3D, y, z - 0.3D, random.nextBoolean()));
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x - 0.3D, y, z, random.nextBoolean()));
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x - 0.3D, y, z - 0.3D, random.nextBoolean()));
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x, y, z - 0.3D, random.nextBoolean()));
                SRPHClientEvents.ADD_ANIMATIONS.add(new HalloweenEntitySpawnParticle(120 + random.nextInt(4) * 10, x - 0.3D, y, z + 0.3D, random.nextBoolean()));
                break;
            default:
                break;
        }
    }
}
