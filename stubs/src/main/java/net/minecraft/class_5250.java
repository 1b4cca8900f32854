package net.minecraft;

/** Stand-in for Minecraft's MutableText: a literal; formatting is the renderer's, and the stand-in has none. */
public class class_5250 implements class_2561 {
    private final String text;

    class_5250(String text) { this.text = text; }

    @Override
    public String getString() { return text; }
    public class_5250 method_27692(class_124 format) { return this; }
    public class_5250 method_27695(class_124... formats) { return this; }
}
