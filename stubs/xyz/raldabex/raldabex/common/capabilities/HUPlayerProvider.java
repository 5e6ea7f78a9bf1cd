// Replacement for the raldabex mod's HUPlayerProvider: one player capability instance per player.
package xyz.raldabex.raldabex.common.capabilities;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class HUPlayerProvider implements ICapabilityProvider {
    @CapabilityInject(IHUPlayer.class)
    public static final Capability<IHUPlayer> CAPABILITY = null;
    private final LazyOptional<IHUPlayer> instance = LazyOptional.of(CAPABILITY::getDefaultInstance);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }
}
