/*
 * Contract for per-player ghost state that other code reads and changes. It covers transformation,
 * suit type, ghost point counters, and saving to and loading from NBT.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.INBT;

public interface IGhostPowers {

    float getTransformProgress();

    boolean isTransformed();

    void setTransformed(boolean transformed);

    /**
     * Advances the transformation state by one tick for the given player.
     */
    void tick(PlayerEntity playerEntity);

    String getTransformType();

    UUID getUUID();

    void setTransformType(String transformType);

    void setGhostPoints(int ghostPoints);

    int getGhostPoints();

    void addGhostPoints(int ghostPoints);

    void setExpendedGhostPoints(int expendedGhostPoints);

    int getExpendedGhostPoints();

    void expendGhostPoints(int expendedGhostPoints);

    INBT writeNBT();

    void readNBT(INBT nbt);

}
