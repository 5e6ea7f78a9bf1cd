// Stand-in for Minecraft 1.16.5's Minecraft client (SRG names): the local player and its world, the session, the
// player renderers by skin, screens opened through GuiOpenEvent, and the client tick.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    @Nullable
    public Screen field_71462_r;
    public NetworkManager connection;
    public volatile boolean field_71425_J = true;
    private final Session session;
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final TextureManager textureManager = new TextureManager();

    public Minecraft(Session session) {
        this.session = session;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Session func_110432_I() {
        return session;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** displayGuiScreen: GuiOpenEvent first; a cancelled open leaves the current screen. */
    public void func_147108_a(@Nullable Screen screen) {
        // The event goes first and no screen is substituted. The game first turns a null screen
        // into the main menu when no world is loaded, and sizes screens from the window rather
        // than 427 by 240.
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        if (field_71462_r != null && field_71462_r != event.getGui()) field_71462_r.func_231164_f_();
        field_71462_r = event.getGui();
        if (field_71462_r != null) field_71462_r.func_231158_b_(this, 427, 240);
    }

    public void close() {
        field_71425_J = false;
    }

    public void tick() {
        if (field_71441_e != null) field_71441_e.tick();
    }
}
