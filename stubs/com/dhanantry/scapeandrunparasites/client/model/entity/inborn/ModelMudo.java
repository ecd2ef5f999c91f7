// Stand-in for the parasite mod: the Mudo's model, one body part.
package com.dhanantry.scapeandrunparasites.client.model.entity.inborn;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMudo extends ModelBase {
    public ModelRenderer mainbody;

    public ModelMudo() {
        mainbody = new ModelRenderer(this);
        mainbody.field_78804_l.add(new ModelBox(mainbody, 0, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        mainbody.func_78785_a(scale);
    }
}
