// Stand-in for Forge 1.16.5's ToolType: only the tools this mod names.
package net.minecraftforge.common;

public class ToolType {
    public static final ToolType PICKAXE = new ToolType();
    public static final ToolType SHOVEL = new ToolType();
}
