/*
 * Holds one player's ghost state: whether they are transformed, the suit type, two ghost point
 * counters, and a transformation progress that tick eases between 0 and 1. Only transformed and
 * transformType pass through writeNBT and readNBT. The points and the progress stay in memory
 * only.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import xyz.raldabex.raldabex.hupacks.HUPackSuperpowers;

public class GhostPowers implements IGhostPowers {

    /**
     * Upper bound for transformProgress, enforced by the clamp in tick.
     */
    public static final float MAX_TRANSFORMATION_PROGRESS = 1.0F;

    /**
     * Moves by 0.05 per tick, toward 1 while transformed and toward 0 otherwise, so a full change
     * takes about 20 ticks.
     */
    private float transformProgress = 0.0F;

    private boolean transformed = false;
    private String transformType = "white_suit";
    private int ghostPoints = 0;
    private int expendedGhostPoints = 0;

    /**
     * Random for each instance and present on the client side only.
     */
    @OnlyIn(Dist.CLIENT)
    public UUID uuid = UUID.randomUUID();


    @Override
    public void setGhostPoints(int ghostPoints) {
        this.ghostPoints = ghostPoints;
    }

    @Override
    public int getGhostPoints() {
        return this.ghostPoints;
    }

    @Override
    public void addGhostPoints(int points) {
        this.ghostPoints += points;
    }

    @Override
    public void setExpendedGhostPoints(int expendedGhostPoints) {
        this.expendedGhostPoints = expendedGhostPoints;
    }

    @Override
    public int getExpendedGhostPoints() {
        return this.expendedGhostPoints;
    }

    @Override
    public void expendGhostPoints(int points) {
        this.expendedGhostPoints += points;
    }

    @Override
    public INBT writeNBT() {
        CompoundNBT compoundNBT = new CompoundNBT();
        compoundNBT.func_74757_a("transformed", this.transformed);
        compoundNBT.func_74778_a("transformType", this.transformType);
        return compoundNBT;
    }

    @Override
    public void readNBT(INBT nbt) {
        // The cast assumes the compound shape that writeNBT produces. A missing transformed key
        // reads as false.
        CompoundNBT compoundNBT = (CompoundNBT) nbt;
        this.transformed = compoundNBT.func_74767_n("transformed");
        this.transformType = compoundNBT.func_74779_i("transformType");
    }

    @Override
    public float getTransformProgress() {
        return transformProgress;
    }

    @Override
    public boolean isTransformed() {
        return this.transformed;
    }

    @Override
    public void setTransformed(boolean transformed) {
        this.transformed = transformed;
    }

    @Override
    public void tick(PlayerEntity entity) {
        // Steps of 0.05 in float may not land exactly on 1.0 or 0.0, so each direction clamps
        // after stepping. This keeps progress within 0 to 1.
        if (transformed && transformProgress < MAX_TRANSFORMATION_PROGRESS) {
            transformProgress += 0.05F;
            if (transformProgress > MAX_TRANSFORMATION_PROGRESS) {
                transformProgress = MAX_TRANSFORMATION_PROGRESS;
            }
        } else if (!transformed && transformProgress > 0.0F) {
            transformProgress -= 0.05F;
            if (transformProgress < 0.0F) {
                transformProgress = 0.0F;
            }
        }

        // Checked after the progress step. Losing the hudannyphantom ghost superpower forces
        // transformed off, and progress then winds back to 0 over the following ticks.
        if (!HUPackSuperpowers.hasSuperpower(entity, new ResourceLocation("hudannyphantom", "ghost"))) {
            this.transformed = false;
        }
    }

    @Override
    public String getTransformType() {
        return this.transformType;
    }

    @Override
    public UUID getUUID() {
        return this.uuid;
    }

    @Override
    public void setTransformType(String transformType) {
        this.transformType = transformType;
    }

}
