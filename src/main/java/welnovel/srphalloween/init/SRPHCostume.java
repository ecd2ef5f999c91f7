/*
 * Pairs entity classes with actions that add a costume render layer to that entity's renderer.
 * init fills COSTUMES with a Mudo entry and a Bano entry. apply hands a given renderer to the
 * stored action.
 */
package welnovel.srphalloween.init;

import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import welnovel.srphalloween.client.layer.HLayerBano;
import welnovel.srphalloween.client.layer.HLayerMudo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;

public class SRPHCostume
{
    /**
     * Neither final nor guarded, so each extra call to init appends duplicate entries.
     */
    public static List<Costume<?, ?>> COSTUMES = new ArrayList<>();
    
    public static void init()
    {
        COSTUMES.add(new Costume<>(EntityMudo.class, r -> r.func_177094_a(new HLayerMudo(r))));
        COSTUMES.add(new Costume<>(EntityBano.class, r -> r.func_177094_a(new HLayerBano(r))));
    }

    /**
     * M ties the consumer to a living renderer that can draw T, so the layer constructors receive
     * a renderer of a matching type.
     */
    public static class Costume<T extends Entity, M extends RenderLiving<? super T>>
    {
        public final Class<T> entityClass;
        public final Consumer<M> consumer;

        public Costume(Class<T> entityClass, Consumer<M> consumer)
        {
            this.entityClass = entityClass;
            this.consumer = consumer;
        }

        /**
         * Catches every Throwable and only prints a message, and it returns true in all cases, so
         * a caller cannot tell whether the layer was added.
         */
        public boolean apply(Render<?> render)
        {
            try {
                // The cast is unchecked because of erasure. A renderer of the wrong type only
                // fails once the consumer uses it, and the first catch reports that.
                consumer.accept((M) render);
            } catch (ClassCastException e) {
                System.err.println("Render type mismatch for " + entityClass.getSimpleName());
            } catch (NullPointerException e) {
                System.err.println("Null pointer while applying costume for " + entityClass.getSimpleName());
            } catch (Exception e) {
                System.err.println("Unexpected exception while applying costume for " + entityClass.getSimpleName());
            } catch (Throwable t) {
                System.err.println("Fatal error while applying costume for " + entityClass.getSimpleName());
            }
            return true;
        }
    }
}
