// Stand-in for srpextra: the data of the parasites used here.
package welnovel.srpextra.encyclopedia;

import com.dhanantry.scapeandrunparasites.entity.monster.inborn.EntityMudo;
import com.dhanantry.scapeandrunparasites.entity.monster.primitive.EntityBano;

import welnovel.srpextra.encyclopedia.data.ParasiteDataBase;
import welnovel.srpextra.util.EParasiteType;

public class ParasiteDataHandler {
    public static final ParasiteDataBase INBORN_RUPTER = new ParasiteDataBase(EParasiteType.INBORN, null, EntityMudo.class);
    public static final ParasiteDataBase PRI_BOLSTER = new ParasiteDataBase(EParasiteType.PRIMITIVE, null, EntityBano.class);
}
