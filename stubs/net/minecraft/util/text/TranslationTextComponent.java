// Stand-in for Minecraft 1.16.5's TranslationTextComponent: no language is loaded here, so it reads as its key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return key;
    }
}
