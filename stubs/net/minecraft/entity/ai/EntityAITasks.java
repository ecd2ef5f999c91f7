// Stand-in for Minecraft 1.12.2: a mob's tasks by priority, each checked every tick.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EntityAITasks {
    public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
        field_75782_a.sort(Comparator.comparingInt(entry -> entry.field_75731_b));
    }

    /**
     * Every tick, with no mutex bits or stopping, unlike Minecraft.
     */
    public void func_75774_a() {
        for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
            if (entry.field_75733_a.func_75250_a()) entry.field_75733_a.func_75249_e();
        }
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
