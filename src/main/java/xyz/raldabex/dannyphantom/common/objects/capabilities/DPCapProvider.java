/*
 * Attaches two capabilities, a portal timer and ghost powers, to a holder. Each is backed by a
 * single instance created when the provider is built. getCapability hands out lazy views of those
 * instances and ignores the side. NBT save and load cover only the ghost powers.
 */
package xyz.raldabex.dannyphantom.common.objects.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class DPCapProvider implements ICapabilitySerializable<CompoundNBT> {

    /**
     * Filled in by Forge's capability injection. The instance fields below read it when the
     * provider is constructed, so a provider must only be built after injection has run.
     */
    @CapabilityInject(IPortalTimer.class)
    public static final Capability<IPortalTimer> PORTAL_TIMER_CAP = null;
    private IPortalTimer portalTimerInstance = PORTAL_TIMER_CAP.getDefaultInstance();
    private LazyOptional<IPortalTimer> portalTimer = LazyOptional.of(() -> portalTimerInstance);

    @CapabilityInject(IGhostPowers.class)
    public static final Capability<IGhostPowers> GHOST_POWERS_CAP = null;
    private IGhostPowers ghostPowersInstance = GHOST_POWERS_CAP.getDefaultInstance();
    private LazyOptional<IGhostPowers> ghostPowers = LazyOptional.of(() -> ghostPowersInstance);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if(cap == PORTAL_TIMER_CAP){
            return portalTimer.cast();
        } else if (cap == GHOST_POWERS_CAP) {
            return ghostPowers.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        // The portal timer is not written, so its count and its teleported flag are not carried
        // across saves.
        return (CompoundNBT) GHOST_POWERS_CAP.getStorage().writeNBT(GHOST_POWERS_CAP, ghostPowers.orElseThrow(NullPointerException::new), null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        GHOST_POWERS_CAP.getStorage().readNBT(GHOST_POWERS_CAP, ghostPowers.orElseThrow(NullPointerException::new), null, nbt);
    }
}
