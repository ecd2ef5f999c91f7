// Stand-in for Minecraft 1.12.2: the in-game overlay; it keeps the titles shown.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiIngame {
    public final List<String> shownTitles = new ArrayList<>();

    public void func_175178_a(String title, String subTitle, int fadeIn, int stay, int fadeOut) {
        if (title != null) shownTitles.add(title);
    }
}
