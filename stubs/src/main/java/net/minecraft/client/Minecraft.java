// Stand-in for Minecraft 1.7.10's client: the player it plays, its world, font, screen and textures.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Always returns one client made when this class loads, whereas Minecraft returns the client the
 * game started.
 */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
