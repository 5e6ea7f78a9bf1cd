// Stand-in for Minecraft 1.16.5's MainMenuScreen.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class MainMenuScreen extends Screen {

    public MainMenuScreen() {
        super(new StringTextComponent("Main Menu"));
    }
}
