// Stand-in for Minecraft's RenderHelper: a renderer call that does nothing here.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
    }
}
