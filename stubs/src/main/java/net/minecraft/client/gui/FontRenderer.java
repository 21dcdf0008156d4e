// Stand-in for Minecraft's FontRenderer: draws nothing, keeps the lines it is given and the x of
// the last one.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<>();
    public int lastX;

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78261_a(String text, int x, int y, int color) {
        drawn.add(text);
        lastX = x;
        return x + func_78256_a(text);
    }
}
