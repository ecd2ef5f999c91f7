// Stand-in for Minecraft 1.12.2: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private double baseValue;

    public IAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double func_111125_b() {
        return baseValue;
    }

    public void func_111128_a(double value) {
        this.baseValue = value;
    }
}
