// Stand-in for a game session: the README's start command. Loads the mod on the client, uses each summon item once and shows what stands.
package standin;

import java.io.File;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;

import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.SRPHClientEvents;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

public class Example {
    public static void main(String[] args) {
        File configDir = new File(args.length > 0 ? args[0] : "run/config");
        Host host = Host.load(SRPHalloweenMain.class, Side.CLIENT, configDir);
        System.out.println("Loaded " + host.modId + ": " + host.items.entries.size() + " items, " + host.entities.entries.keySet() + "; config in " + configDir);
        World world = host.openOverworld();
        int x = -15;
        for (ResourceLocation name : host.items.entries.keySet()) {
            Item item = host.items.getValue(name);
            BlockPos pos = new BlockPos(x, 63, 12);
            world.func_175656_a(pos, new Block().func_176223_P());
            boolean used = item.func_180614_a(host.player, world, pos);
            System.out.println("Used " + name + " (" + I18n.func_74838_a(item.func_77658_a() + ".name") + ") on " + x + ",63,12: " + (used ? "summoned" : "nothing"));
            x += 6;
        }
        // The 40 ticks run back to back, with no wait between them as in the game's 20 ticks a
        // second.
        for (int i = 0; i < 40; i++) host.tick();
        System.out.println("After 40 ticks the overworld holds:");
        for (Entity entity : world.field_72996_f) {
            StringBuilder line = new StringBuilder("  " + entity.getClass().getSimpleName());
            if (entity instanceof EntityParasiteBase) line.append(" skin ").append(((EntityParasiteBase) entity).getSkin());
            if (entity instanceof EntityLivingBase)
                line.append(" health ").append(((EntityLivingBase) entity).func_110143_aJ()).append('/').append(((EntityLivingBase) entity).func_110138_aP());
            if (entity.func_184187_bx() != null) line.append(" riding ").append(entity.func_184187_bx().getClass().getSimpleName());
            System.out.println(line);
        }
        System.out.println("Spawn particles on the client: " + SRPHClientEvents.ACTIVE_ANIMATIONS.size() + " active, " + SRPHClientEvents.ADD_ANIMATIONS.size() + " waiting");
        host.close();
    }
}
