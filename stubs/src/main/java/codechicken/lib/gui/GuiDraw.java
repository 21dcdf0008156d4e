// Stand-in for CodeChickenLib's GuiDraw: draws nothing, keeps each rectangle as x, y, width, height
// and, for a gradient, its two colours.
package codechicken.lib.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiDraw {
    public static final List<int[]> drawn = new ArrayList<>();

    public static void drawGradientRect(int x, int y, int w, int h, int colour1, int colour2) {
        drawn.add(new int[]{x, y, w, h, colour1, colour2});
    }

    public static void drawTexturedModalRect(int x, int y, int tx, int ty, int w, int h) {
        drawn.add(new int[]{x, y, w, h});
    }
}
