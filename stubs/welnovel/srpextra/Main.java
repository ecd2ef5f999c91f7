// Stand-in for srpextra: its creative tab.
package welnovel.srpextra;

import net.minecraft.creativetab.CreativeTabs;

public class Main {
    public static final CreativeTabs TAB = new CreativeTabs();
}
