// Stand-in for Forge 1.16.5's CapabilityProvider: asks the providers attached when the object was made; saves them under ForgeCaps.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities(Class<B> type) {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(type, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps.putAll(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) return result;
        }
        return LazyOptional.empty();
    }

    @SuppressWarnings("unchecked")
    protected final CompoundNBT serializeCaps() {
        CompoundNBT nbt = new CompoundNBT();
        caps.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable) nbt.func_218657_a(key.toString(), ((INBTSerializable<INBT>) provider).serializeNBT());
        });
        return nbt;
    }

    @SuppressWarnings("unchecked")
    protected final void deserializeCaps(CompoundNBT tag) {
        // This method takes the entity's whole tag and reads its ForgeCaps entry itself, while
        // Forge's takes the ForgeCaps compound directly. Each value is read as a compound, so a
        // provider saved as another tag type gets an empty compound here, while Forge passes the
        // stored tag as it is.
        CompoundNBT nbt = tag.func_74775_l("ForgeCaps");
        caps.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable && nbt.func_74764_b(key.toString())) ((INBTSerializable<INBT>) provider).deserializeNBT(nbt.func_74775_l(key.toString()));
        });
    }
}
