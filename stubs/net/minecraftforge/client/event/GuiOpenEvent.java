// Stand-in for Forge 1.16.5's GuiOpenEvent: posted before a screen opens; cancelling keeps it shut.
package net.minecraftforge.client.event;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiOpenEvent extends Event {
    @Nullable
    private final Screen gui;

    public GuiOpenEvent(@Nullable Screen gui) {
        this.gui = gui;
    }

    @Nullable
    public Screen getGui() {
        return gui;
    }
}
