// Replacement for the raldabex mod's HUPackSuperpowers: superpowers defined by the loaded packs
// (data/<namespace>/superpowers/<name>.json) and each player's superpower, held in its player capability.
package xyz.raldabex.raldabex.hupacks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

import xyz.raldabex.raldabex.common.capabilities.HUPlayer;
import xyz.raldabex.raldabex.common.capabilities.IHUPlayer;

public class HUPackSuperpowers {
    private static final Gson GSON = new Gson();
    private static final Map<ResourceLocation, Superpower> SUPERPOWERS = new HashMap<>();

    @Nullable
    public static Superpower getSuperpower(ResourceLocation name) {
        InputStream stream = SUPERPOWERS.containsKey(name) ? null : HUPackSuperpowers.class.getClassLoader().getResourceAsStream("data/" + name.func_110624_b() + "/superpowers/" + name.func_110623_a() + ".json");
        if (stream != null) {
            try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                SUPERPOWERS.put(name, new Superpower(name, GSON.fromJson(reader, JsonObject.class)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return SUPERPOWERS.get(name);
    }

    public static void setSuperpower(PlayerEntity player, Superpower superpower) {
        IHUPlayer cap = HUPlayer.getCap(player);
        cap.setSuperpower(superpower);
        cap.getSuperpowerLevels().putIfAbsent(superpower.getRegistryName(), new SuperpowerLevel());
    }

    public static void removeSuperpower(PlayerEntity player) {
        HUPlayer.getCap(player).setSuperpower(null);
    }

    public static boolean hasSuperpower(PlayerEntity player, ResourceLocation name) {
        return hasSuperpowers(player) && HUPlayer.getCap(player).getSuperpower().getRegistryName().equals(name);
    }

    public static boolean hasSuperpowers(PlayerEntity player) {
        IHUPlayer cap = HUPlayer.getCap(player);
        return cap != null && cap.getSuperpower() != null;
    }
}
