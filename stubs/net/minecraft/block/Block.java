// Stand-in for Minecraft 1.12.2: a block; its default state is a solid cube.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final IBlockState AIR = () -> false;
    private final IBlockState defaultState = () -> true;

    public IBlockState func_176223_P() {
        return defaultState;
    }
}
