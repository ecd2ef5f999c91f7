// Stand-in for Minecraft 1.12.2: a block state.
package net.minecraft.block.state;

public interface IBlockState {
    boolean func_185914_p();
}
