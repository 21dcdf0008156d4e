/*
 * Holds one rarity's id, name and packed RGB colors from the config. It derives Color objects from
 * them on demand and caches each one in a field that JSON skips.
 */
package su.ixneren.metatitle.config;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.util.ResourceLocation;

import software.bernie.libs.fasterxml.jackson.annotation.JsonIgnore;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RareData {

    private String id;
    private String name;

    /**
     * Read as 0xRRGGBB; new Color(int) ignores the top byte, so the derived colors are always
     * opaque.
     */
    private int colorBackground;
    private int colorMain;

    /**
     * Set from the image file in TitleConfig.registerRare, not from JSON.
     */
    @JsonIgnore
    private ResourceLocation texture;
    @JsonIgnore
    private Dimension dimension;

    @JsonIgnore
    private Color background;
    @JsonIgnore
    private Color main;
    @JsonIgnore
    private List<Color> mainColors = new ArrayList<>();

    public Color getBackground() {
        if (background == null)
            background = new Color(colorBackground);

        return background;
    }

    public Color getMain() {
        if (main == null)
            main = new Color(colorMain);

        return main;
    }

    public List<Color> getMainColors() {
        // Builds three colors: the main color, then the main color brightened by 0.5 and by 1.0.
        // For a main color of (100, 50, 200), this gives (150, 75, 255) and (200, 100, 255), with
        // blue capped at 255.
        if (mainColors == null || mainColors.isEmpty()) {
            mainColors = new ArrayList<>();
            mainColors.add(getMain());

            for (int i = 0; i < 2; i++) {
                mainColors.add(brighterColor(getMain(), 0.5 + (0.5 * i)));
            }
        }

        return mainColors;
    }

    // Функция для увеличения яркости с заданным коэффициентом
    private static Color brighterColor(Color color, double factor) {
        int r = (int) Math.min(color.getRed() + color.getRed() * factor, 255);
        int g = (int) Math.min(color.getGreen() + color.getGreen() * factor, 255);
        int b = (int) Math.min(color.getBlue() + color.getBlue() * factor, 255);
        return new Color(r, g, b);
    }
}
