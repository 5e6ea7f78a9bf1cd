// The example host (README's start command): plays Forge's loader and the game, a client with its integrated server,
// on the stand-in in stubs/. It loads the raldabex replacement and this mod, starts the game and ticks it; the tests
// start the game through it too.
package xyz.raldabex.dannyphantom;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Session;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistry;

import xyz.raldabex.raldabex.Raldabex;

public class ExampleHost {
    public static Minecraft client;
    public static MinecraftServer server;
    public static ServerPlayerEntity player;

    /** Loads both mods and starts the game, once per run. */
    public static synchronized void start() throws ReflectiveOperationException {
        if (server != null) return;
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        FMLEnvironment.production = true;
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        client = new Minecraft(new Session(profile));
        ModLoader.loadMods(Dist.CLIENT, Raldabex.class, DannyPhantom.class);
        client.func_147108_a(new MainMenuScreen());
        server = new MinecraftServer();
        player = new ServerPlayerEntity(server, server.func_71218_a(World.field_234918_g_), profile);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        client.field_71441_e = new ClientWorld(World.field_234918_g_);
        client.field_71439_g = new ClientPlayerEntity(client.field_71441_e, profile, "default");
        client.field_71439_g.func_145769_d(player.func_145782_y());
        client.field_71441_e.func_217376_c(client.field_71439_g);
        server.login(player, new NetworkManager(client));
        tick(20);
    }

    /** Ticks the server, then the client, as many times as asked. */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
            System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + registry.getKeys());
        }
        System.out.println("Worlds: " + server.func_212370_w().stream().map(world -> world.func_234923_W_().func_240901_a_()).collect(java.util.stream.Collectors.toList()));
        System.out.println("Player " + player.func_145782_y() + " in " + player.field_70170_p.func_234923_W_().func_240901_a_() + ", client player " + client.field_71439_g.func_145782_y());
    }
}
