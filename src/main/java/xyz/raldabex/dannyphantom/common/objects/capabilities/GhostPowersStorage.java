/*
 * Connects Forge's capability storage to a ghost powers instance by passing reads and writes
 * straight to the instance's own writeNBT and readNBT. The capability and side arguments are
 * ignored.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class GhostPowersStorage implements Capability.IStorage<IGhostPowers> {

    @Override
    public INBT writeNBT(Capability<IGhostPowers> capability, IGhostPowers instance, Direction side) {
        return instance.writeNBT();
    }

    @Override
    public void readNBT(Capability<IGhostPowers> capability, IGhostPowers instance, Direction side, INBT nbt) {
        instance.readNBT(nbt);
    }
}
