// Stand-in for Minecraft 1.16.5's LookController.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class LookController {

    public LookController(MobEntity mob) {
    }
}
