/*
 * Shared, mutable list of blocks that starts empty.
 */
package welnovel.srphalloween.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class SRPHBlocks
{
    public static final List<Block> BLOCKS = new ArrayList<>();
}
