// Stand-in for Minecraft 1.12.2: a creative inventory tab.
package net.minecraft.creativetab;

public class CreativeTabs {
}
