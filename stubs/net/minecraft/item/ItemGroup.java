// Stand-in for Minecraft 1.16.5's ItemGroup (SRG names): a creative tab; the array of tabs grows with each new one.
package net.minecraft.item;

import java.util.Arrays;

public abstract class ItemGroup {
    public static ItemGroup[] field_78032_a = new ItemGroup[0];
    public ItemGroup(int index, String label) {
        if (index >= field_78032_a.length) field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
        field_78032_a[index] = this;
    }

    public abstract ItemStack func_78016_d();
}
