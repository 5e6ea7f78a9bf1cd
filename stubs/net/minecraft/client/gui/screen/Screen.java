// Stand-in for Minecraft 1.16.5's Screen (SRG names): size, widgets, and closing through the client.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    public final List<Widget> field_230710_m_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;

    /**
     * The title is dropped, while the game stores it.
     */
    protected Screen(ITextComponent title) {
    }

    /** init(minecraft, width, height) */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = new FontRenderer();
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        return button;
    }

    /**
     * Draws nothing here, not even the added widgets, which the game's render draws.
     */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /** closeScreen */
    public void func_231175_as__() {
        this.field_230706_i_.func_147108_a(null);
    }

    /** onClose */
    public void func_231164_f_() {
    }
}
