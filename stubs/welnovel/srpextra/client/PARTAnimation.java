// Stand-in for srpextra: a key-framed pose of one model part, keys in degrees.
package welnovel.srpextra.client;

import net.minecraft.client.model.ModelRenderer;

public class PARTAnimation {
    private final ModelRenderer part;
    private final KEY[] keys;

    public PARTAnimation(ModelRenderer part, KEY[] keys) {
        this.part = part;
        this.keys = keys;
    }

    /** Interpolates between the two keys around the progress and adds the result, in radians, to the part's angles. */
    public void mathAdd(float progress) {
        for (int i = 1; i < keys.length; i++) {
            KEY from = keys[i - 1], to = keys[i];
            if (progress <= to.time || i == keys.length - 1) {
                float t = to.time > from.time ? Math.max(0.0F, Math.min(1.0F, (progress - from.time) / (to.time - from.time))) : 1.0F;
                part.field_78795_f += (float) Math.toRadians(from.x + (to.x - from.x) * t);
                part.field_78796_g += (float) Math.toRadians(from.y + (to.y - from.y) * t);
                part.field_78808_h += (float) Math.toRadians(from.z + (to.z - from.z) * t);
                return;
            }
        }
    }

    public static class KEY {
        public final float time, x, y, z;

        public KEY(float time, float x, float y, float z) {
            this.time = time;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
