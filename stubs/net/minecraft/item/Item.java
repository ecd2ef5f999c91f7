// Stand-in for Minecraft 1.12.2: an item; using it on a block goes to func_180614_a.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private String unlocalizedName;

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    /** Use on a block; the hand, side and hit point are left out here. */
    public boolean func_180614_a(EntityPlayer player, World world, BlockPos pos) {
        return false;
    }
}
