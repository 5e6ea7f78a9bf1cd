// Replacement for the raldabex mod's HUPlayerProvider: one player capability instance per player, saved with it.
package xyz.raldabex.raldabex.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class HUPlayerProvider implements ICapabilitySerializable<INBT> {
    @CapabilityInject(IHUPlayer.class)
    public static final Capability<IHUPlayer> CAPABILITY = null;
    private final LazyOptional<IHUPlayer> instance = LazyOptional.of(CAPABILITY::getDefaultInstance);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        return CAPABILITY.getStorage().writeNBT(CAPABILITY, instance.orElse(null), null);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        CAPABILITY.getStorage().readNBT(CAPABILITY, instance.orElse(null), null, nbt);
    }
}
