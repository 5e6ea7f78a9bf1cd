// Stand-in for Minecraft 1.16.5's StateContainer (SRG names): a block's properties and its base state.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(S baseState) {
        this.baseState = baseState;
    }

    public S func_177621_b() {
        return baseState;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(Property<?>... properties) {
            for (Property<?> property : properties) values.put(property, property.func_177700_c().iterator().next());
            return this;
        }

        @SuppressWarnings("unchecked")
        public StateContainer<O, S> create() {
            // Only one state, the first value of each property, is built here; Minecraft builds
            // every combination.
            return new StateContainer<>((S) new BlockState((Block) owner, values));
        }
    }
}
