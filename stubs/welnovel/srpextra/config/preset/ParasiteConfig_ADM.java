// Stand-in for srpextra: a parasite's preset of 31 values, read from its config category.
// The first eight have names; the other 23 are kept in order as value8 to value30.
package welnovel.srpextra.config.preset;

import net.minecraftforge.common.config.Configuration;

public class ParasiteConfig_ADM {
    public boolean active;
    public float followRange, movementSpeed, attackDamage, armor, armorToughness, knockbackResistance, health;
    public final Object[] values;

    public ParasiteConfig_ADM(boolean active, float followRange, float movementSpeed, float attackDamage, float armor, float armorToughness,
            float knockbackResistance, float health, String[] v8, String[] v9, String[] v10, float v11, float v12, float v13, float v14, float v15,
            float v16, int v17, int v18, int v19, int v20, float v21, int v22, int v23, float v24, float v25, float v26, int v27, float v28,
            float v29, int v30) {
        this.active = active;
        this.followRange = followRange;
        this.movementSpeed = movementSpeed;
        this.attackDamage = attackDamage;
        this.armor = armor;
        this.armorToughness = armorToughness;
        this.knockbackResistance = knockbackResistance;
        this.health = health;
        this.values = new Object[] {v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30};
    }

    public void init(Configuration config, String category) {
        active = config.getBoolean("active", category, active, "Whether this parasite exists.");
        followRange = config.getFloat("followRange", category, followRange, 0.0F, 2048.0F, "");
        movementSpeed = config.getFloat("movementSpeed", category, movementSpeed, 0.0F, 10.0F, "");
        attackDamage = config.getFloat("attackDamage", category, attackDamage, 0.0F, 1.0E6F, "");
        armor = config.getFloat("armor", category, armor, 0.0F, 1.0E6F, "");
        armorToughness = config.getFloat("armorToughness", category, armorToughness, 0.0F, 1.0E6F, "");
        knockbackResistance = config.getFloat("knockbackResistance", category, knockbackResistance, 0.0F, 1.0E6F, "");
        health = config.getFloat("health", category, health, 1.0F, 1.0E6F, "");
        for (int i = 0; i < values.length; i++) {
            String name = "value" + (i + 8);
            Object value = values[i];
            if (value instanceof String[]) values[i] = config.getStringList(name, category, (String[]) value, "");
            else if (value instanceof Integer) values[i] = config.getInt(name, category, (Integer) value, Integer.MIN_VALUE, Integer.MAX_VALUE, "");
            else values[i] = config.getFloat(name, category, (Float) value, -1.0E6F, 1.0E6F, "");
        }
    }
}
