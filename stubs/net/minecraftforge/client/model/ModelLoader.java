// Stand-in for Forge 14.23.5: records each item's inventory model.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> ITEM_MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        // Metadata is ignored; Forge keeps one model for each item and metadata pair.
        ITEM_MODELS.put(item, model);
    }
}
