// Stand-in for Minecraft 1.12.2: an attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    public final String name;
    public final double defaultValue;

    public IAttribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
