// Stand-in for Minecraft 1.12.2: a thread that runs scheduled work.
package net.minecraft.util;

public interface IThreadListener {
    void func_152344_a(Runnable task);
}
