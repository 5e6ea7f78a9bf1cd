// Stand-in for Forge 1.16.5's InputEvent.KeyInputEvent: a key was pressed (action 1), released (0) or held (2).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {

    public static class KeyInputEvent extends InputEvent {
        private final int action;

        public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
