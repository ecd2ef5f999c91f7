// Stand-in for Minecraft 1.12.2: what a player looks at (only passed on here).
package net.minecraft.util.math;

public class RayTraceResult {
}
