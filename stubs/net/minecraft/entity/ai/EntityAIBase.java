// Stand-in for Minecraft 1.12.2: an AI task; it starts whenever shouldExecute says so.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    public abstract boolean func_75250_a();

    public void func_75249_e() {
    }
}
