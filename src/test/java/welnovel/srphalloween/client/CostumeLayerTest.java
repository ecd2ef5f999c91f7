/*
 * Loads the mod as a client, opens the overworld and draws Mudos and Banos through the render
 * manager while recording the textures that get bound. The skin a parasite has when it joins the
 * world decides which costume layer is drawn after its own texture, and the shared layer model is
 * checked to see which of its parts were shown. Entities other than the player, and the recorded
 * textures, are cleared after each test.
 */
package welnovel.srphalloween.client;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import standin.Host;
import welnovel.srphalloween.SRPHalloweenMain;
import welnovel.srphalloween.client.layer.HLayerMudo;
import welnovel.srphalloween.client.model.HModelMudo;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Costumes on the client: Mudos and Banos join the client world and are drawn through the render manager. */
public class CostumeLayerTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static Host host;
    static World world;
    static List<ResourceLocation> bound;

    @BeforeClass
    public static void load() {
        host = Host.load(SRPHalloweenMain.class, Side.CLIENT, dir.getRoot());
        host.openOverworld();
        world = host.client.field_71441_e;
        // The texture manager records each texture it binds, in order, in this list.
        bound = host.client.func_110434_K().bound;
    }

    @After
    public void clear() {
        // The loaded list is copied first because removing entities changes it, and the client
        // player stays because the world needs it.
        new ArrayList<>(world.field_72996_f).stream().filter(e -> e != host.client.field_71439_g).forEach(world::func_72973_f);
        bound.clear();
    }

    static <T extends EntityParasiteBase> T join(T parasite, int skin) {
        // The skin is set before the parasite joins the world.
        parasite.setSkin(skin);
        world.func_72838_d(parasite);
        return parasite;
    }

    /** The textures bound when the render manager draws the entity. */
    static List<String> draw(Entity entity) {
        bound.clear();
        // Renders the entity at partial tick 0.5 with the debug box off, so only the textures of
        // the draw itself are recorded.
        host.client.func_175598_ae().func_188388_a(entity, 0.5F, false);
        List<String> names = new ArrayList<>();
        for (ResourceLocation texture : bound) names.add(texture.toString());
        return names;
    }

    static final String MUDO = "srparasites:textures/entity/monster/mudo.png", BANO = "srparasites:textures/entity/monster/bano.png";

    @Test
    public void firstMudoAndBanoToJoinGetTheirCostumeOnce() {
        EntityMudo rider = join(new EntityMudo(world), 66);
        join(new EntityMudo(world), 66);
        EntityBano ghost = join(new EntityBano(world), 66);
        join(new EntityBano(world), 66);
        // Each draw binds the parasite's own texture first and then the costume texture. Only the
        // first Mudo and the first Bano of each pair are drawn.
        assertEquals(Arrays.asList(MUDO, "srphalloween:textures/entity/mudo_pumpkin.png"), draw(rider));
        assertEquals(Arrays.asList(BANO, "srphalloween:textures/entity/bano_ghost.png"), draw(ghost));
    }

    @Test
    public void eachSkinDrawsItsOwnCostumeParts() {
        // skin, the costume textures bound after the Mudo's own, and the parts of the mod's model shown after the draw
        String[][] cases = {{"66", "mudo_pumpkin", "sphere"}, {"67", "mudo_space_base mudo_space_glass", "sphere"},
                {"68", "mudo_butcher", "head_layer"}, {"69", "mudo_pirate", "head_cap"}, {"0", ""}, {"70", ""}};
        for (String[] expected : cases) {
            List<String> textures = draw(join(new EntityMudo(world), Integer.parseInt(expected[0])));
            assertEquals(MUDO, textures.remove(0));
            // The mod's texture prefix and ".png" are stripped to leave short names, and the skin
            // is the failure message.
            assertEquals(expected[0], expected[1], String.join(" ", textures).replace("srphalloween:textures/entity/", "").replace(".png", ""));
            if (expected.length == 3) {
                // HLayerMudo.model is a single static model shared by every Mudo, so its part
                // flags show the state left by the last draw.
                HModelMudo model = HLayerMudo.model;
                // Each shown part adds its name to the string, so skin 68 gives "head_layer" only
                // and skin 69 gives "head_cap" only; balloons is expected hidden in all four
                // cases.
                assertEquals(expected[0], expected[2], (model.sphere.field_78807_k ? "" : "sphere") + (model.balloons.field_78807_k ? "" : "balloons")
                        + (model.head_layer.field_78807_k ? "" : "head_layer") + (model.head_cap.field_78807_k ? "" : "head_cap"));
            }
        }
        // A Bano with skin 0 binds only its own texture.
        assertEquals(Arrays.asList(BANO), draw(join(new EntityBano(world), 0)));
    }
}
