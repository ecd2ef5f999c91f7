// Stand-in for srpextra: boxes around and ahead of an entity, and the parasite spawn cap.
// checkCountParasites(world, n): n >= 0 caps the parasites in the world at n; a negative n caps them at -n for each player there (one at least).
package welnovel.srpextra.util;

import java.util.List;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Utilities {
    public static AxisAlignedBB getBox(Entity entity, double xz, double y) {
        return entity.func_174813_aQ().func_72314_b(xz, y, xz);
    }

    /** The targets (living entities but parasites, the caller among them) in a box of the given width and height whose centre stands forward blocks ahead (yaw plus angle), lifted by offsetY. */
    public static List<EntityLivingBase> getTargetInZone(EntityLivingBase entity, float angle, float forward, float offsetY, float height, float width) {
        float rad = (float) Math.toRadians(entity.field_70177_z + angle);
        double x = entity.field_70165_t - MathHelper.func_76126_a(rad) * forward;
        double z = entity.field_70161_v + MathHelper.func_76134_b(rad) * forward;
        double y = entity.field_70163_u + offsetY;
        AxisAlignedBB box = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
        return entity.field_70170_p.func_175647_a(EntityLivingBase.class, box, target -> !(target instanceof EntityParasiteBase));
    }

    public static boolean checkCountParasites(World world, int n) {
        long count = world.field_72996_f.stream().filter(e -> e instanceof EntityParasiteBase).count();
        return count < (n >= 0 ? n : (long) -n * Math.max(1, world.field_73010_i.size()));
    }
}
