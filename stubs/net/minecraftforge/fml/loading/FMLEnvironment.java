// Stand-in for Forge 1.16.5's FMLEnvironment: which side runs and whether it runs in production, as the host launched it.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
    public static boolean production = false;
}
