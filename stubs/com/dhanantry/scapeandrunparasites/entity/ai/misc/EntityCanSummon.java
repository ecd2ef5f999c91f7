// Stand-in for the parasite mod: a parasite that keeps the ids of what it summoned.
package com.dhanantry.scapeandrunparasites.entity.ai.misc;

public interface EntityCanSummon {
    void addID(int entityID, int point);

    void checkID();

    int[] getIDList();

    int[] getPointList();

    int getTotalParasites();

    int getActualParasites();

    void setActualParasites(int count);
}
