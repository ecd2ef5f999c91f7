// Stand-in for Minecraft 1.12.2: a model part with its boxes, children, pivot and angles; it draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public final ModelBase model;
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public float field_82908_p;
    public boolean field_78807_k;

    public ModelRenderer(ModelBase model) {
        this.model = model;
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        field_78805_m.add(child);
    }

    /**
     * Draws nothing, not even children, unlike Minecraft, which renders each box and then each
     * child.
     */
    public void func_78785_a(float scale) {
    }
}
