// Stand-in for Minecraft 1.12.2: an attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    public final double defaultValue;

    public IAttribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
