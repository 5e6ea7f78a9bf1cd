// Stand-in for Minecraft 1.16.5's Session (SRG names): the signed-in player's profile.
package net.minecraft.util;

import com.mojang.authlib.GameProfile;

public class Session {
    private final GameProfile profile;

    public Session(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile func_148256_e() {
        return profile;
    }
}
