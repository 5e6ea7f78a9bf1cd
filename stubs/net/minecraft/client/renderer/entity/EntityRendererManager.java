// Stand-in for Minecraft 1.16.5's EntityRendererManager: the player renderers by skin type.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRendererManager {
    private final Map<String, PlayerRenderer> skinMap = new LinkedHashMap<>();

    public EntityRendererManager() {
        skinMap.put("default", new PlayerRenderer(this, false));
        skinMap.put("slim", new PlayerRenderer(this, true));
    }

    public Map<String, PlayerRenderer> getSkinMap() {
        return skinMap;
    }
}
