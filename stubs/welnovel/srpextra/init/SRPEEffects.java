// Stand-in for srpextra: its status effects.
package welnovel.srpextra.init;

import net.minecraft.potion.Potion;

public class SRPEEffects {
    public static final Potion CONFUSED = new Potion();
}
