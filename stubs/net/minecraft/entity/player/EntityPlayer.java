// Stand-in for Minecraft 1.12.2: a player; connection is set for one whose client is attached.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.INetHandler;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public INetHandler connection;

    public EntityPlayer(World world) {
        super(world);
    }
}
