// Stand-in for Minecraft 1.16.5's TileEntityRendererDispatcher (SRG names).
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
}
