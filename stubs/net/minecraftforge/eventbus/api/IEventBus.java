// Stand-in for Forge 1.16.5's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Calls the listeners in the order they were added; true if the event ended cancelled. */
    boolean post(Event event);
}
