// Stand-in for the author's chat mod: its picture registry and image measuring.
package su.ixneren.chat;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class MetaChat {
    private static final Map<String, Pic> pics = new HashMap<>();

    /**
     * Keeps the picture at modid:folder + id + ".png".
     */
    public static void putToRegister(Dimension size, String id, String folder, String modid) {
        pics.put(id, new Pic(new ResourceLocation(modid, folder + id + ".png")));
    }

    public static Pic getPic(String id) {
        return pics.get(id);
    }

    /**
     * Throws IOException when there is no image to read.
     */
    public static Dimension getImageSize(InputStream in) throws IOException {
        BufferedImage image = in == null ? null : ImageIO.read(in);
        if (image == null)
            throw new IOException("no image to read");
        return new Dimension(image.getWidth(), image.getHeight());
    }

    public static class Pic {
        private final ResourceLocation location;

        public Pic(ResourceLocation location) {
            this.location = location;
        }

        public ResourceLocation getLocation() {
            return location;
        }
    }
}
