// Stand-in for LWJGL 2's GL11: the OpenGL calls the mod makes, drawing nothing; it keeps which
// capabilities are enabled.
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public final class GL11 {
    private static final Set<Integer> enabled = new HashSet<>();

    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_DEPTH_TEST = 0x0B71;
    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_ALPHA_TEST = 0x0BC0;
    public static final int GL_FLAT = 0x1D00;
    public static final int GL_SMOOTH = 0x1D01;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    /**
     * Does nothing, while OpenGL pushes the current matrix.
     */
    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    /**
     * Reads only this class's own set of enabled capabilities, which starts empty, not the OpenGL
     * context's state.
     */
    public static boolean glGetBoolean(int cap) {
        return enabled.contains(cap);
    }

    public static void glEnable(int cap) {
        enabled.add(cap);
    }

    public static void glDisable(int cap) {
        enabled.remove(cap);
    }

    public static void glColor4f(float r, float g, float b, float a) {
    }

    public static void glBlendFunc(int src, int dst) {
    }

    public static void glShadeModel(int mode) {
    }
}
