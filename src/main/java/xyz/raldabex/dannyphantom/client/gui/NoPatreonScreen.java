/*
 * Shows a message screen with a centred logo, the translated message line by line, and an OK
 * button. Closing the screen also calls close() on the Minecraft instance.
 */
package xyz.raldabex.dannyphantom.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class NoPatreonScreen extends Screen {
    private ITextComponent text = new TranslationTextComponent("raldabex.no_patreon.message");
    /**
     * The translated message is read once, when the screen is constructed, and split on "\n" so
     * each line can be drawn on its own row.
     */
    private String[] textArray = this.text.getString().split("\n");
    private static ResourceLocation HU_LOGO = new ResourceLocation("raldabex", "textures/item/heroes_united.png");
    private Button acceptButton;

    public NoPatreonScreen() {
        super(new StringTextComponent(""));
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // A 30-wide button at width/2 - 15 is centred horizontally, and it sits 60 pixels below
        // the vertical middle.
        acceptButton = new Button(field_230708_k_ / 2 - 15, field_230709_l_ / 2 + 60, 30, 20, new TranslationTextComponent("gui.ok"), button -> func_231175_as__());
        func_230480_a_(acceptButton);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        field_230706_i_.func_110434_K().func_110577_a(HU_LOGO);
        int logoSize = 128;
        // With logoSize 128, the logo is drawn 64 by 64 at x = width/2 - 32, so it is centred, and
        // at y = height/2 - 114, above the text.
        func_238463_a_(matrixStack,  this.field_230708_k_ / 2 - logoSize / 4, this.field_230709_l_ / 2 - logoSize / 2 - 50, 0, 0, logoSize / 2, logoSize / 2, logoSize / 2, logoSize / 2);

        for (int i = 0; i < this.textArray.length; ++i) {
            // Line i is centred at y = height/2 + 15i, so the first line starts at the middle and
            // each later one is 15 pixels lower, in colour 0xFFFFFF.
            this.func_238472_a_(matrixStack, this.field_230712_o_, new StringTextComponent(this.textArray[i]), this.field_230708_k_ / 2, 15 * i + this.field_230709_l_ / 2, 16777215);
        }
        this.acceptButton.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // This runs after the parent's handling, on every path that reaches func_231164_f_.
        Minecraft.func_71410_x().close();
    }
}
