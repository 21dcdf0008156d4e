/*
 * Draws a tooltip box by hand with GL11 and the Tessellator. renderTooltip measures the lines,
 * then sizes and places the box and fills it through drawGradientRect. It then writes the text
 * and, when the component has a texture, draws it below the last line through
 * drawTexturedModalRect. Lighting is switched off only if it was on and is restored at the end.
 * The colour is reset to opaque white afterwards so later drawing is not tinted.
 */
package su.ixneren.metatitle.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

import su.ixneren.metatitle.config.Component;

public final class RenderHelper {

    public static void renderTooltip(int x, int y, List<String> tooltip, int color, int color2, Component component, boolean flag) {

        boolean lighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
        if (lighting) {
            net.minecraft.client.renderer.RenderHelper.func_74518_a();
        }

        if (!tooltip.isEmpty()) {
            ArrayList<String> tooltipData = new ArrayList<>(tooltip);

            int maxWidth = 0;
            FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

            for (String line : tooltipData) {
                int lineWidth = fontRenderer.func_78256_a(line);
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
            }

            int boxWidth = maxWidth + 3;
            int boxHeight = 8;

            if (tooltipData.size() > 1) {
                boxHeight += (tooltipData.size() - 1) * 10 + 15;
            }

            float z = 998.0F;

            int tooltipX = x + 12;
            int tooltipY = y - 12;
            int tooltipRight = tooltipX + boxWidth;

            // Flip the tooltip to the left of the cursor when it would pass the screen's right edge
            if (Minecraft.func_71410_x().field_71462_r != null && tooltipRight > Minecraft.func_71410_x().field_71462_r.field_146294_l) {
                tooltipX = x - boxWidth;
                tooltipRight = tooltipX + boxWidth;
            }

            drawGradientRect(tooltipX - 3, tooltipY - 4, z, tooltipRight, tooltipY + boxHeight + 4, color2, color2);
            // Depth testing is off while the text is drawn so the glyphs are not hidden behind the
            // box quad drawn at z 998.
            GL11.glDisable(GL11.GL_DEPTH_TEST);

            int lineY = tooltipY;

            for (int i = 0; i < tooltipData.size(); i++) {
                String line = tooltipData.get(i);
                fontRenderer.func_78261_a(line, tooltipX, lineY, -1);

                // The first line gets 2 extra pixels of gap, so three lines leave lineY at
                // tooltipY + 32.
                if (i == 0) {
                    lineY += 2;
                }
                lineY += 10;
            }

            GL11.glEnable(GL11.GL_DEPTH_TEST);

            if (component != null && component.getRareData().getTexture() != null) {
                GL11.glPushMatrix();

                Minecraft.func_71410_x().func_110434_K().func_110577_a(component.getRareData().getTexture());
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                GL11.glTranslatef(tooltipX, lineY + 5, 1f);

                // The two scales turn the 256-unit quad into width*size by height*size, so the
                // image is field_78288_b - 2 pixels tall and keeps its aspect ratio. Example: for
                // field_78288_b 9 and a 28x14 dimension, size is 0.5 and the image is 14x7.
                float size = (fontRenderer.field_78288_b - 2) / (float) component.getRareData().getDimension().getHeight();

                GL11.glScalef(size, size, 1);
                GL11.glScalef((float) component.getRareData().getDimension().getWidth() / 256f, (float) component.getRareData().getDimension().getHeight() / 256f, 1);

                RenderHelper.drawTexturedModalRect(0, 0, 999f, 0, 0, 256, 256);
                GL11.glPopMatrix();
            }
        }


        if (lighting) {
            net.minecraft.client.renderer.RenderHelper.func_74519_b();
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void drawGradientRect(int x1, int y1, float z, int x2, int y2, int color1, int color2) {

        // Colours are ARGB ints; 0xF0100010 unpacks to alpha 240/255, red 16/255, green 0 and blue
        // 16/255.
        float alpha1 = (color1 >> 24 & 255) / 255.0F;
        float red1 = (color1 >> 16 & 255) / 255.0F;
        float green1 = (color1 >> 8 & 255) / 255.0F;
        float blue1 = (color1 & 255) / 255.0F;

        float alpha2 = (color2 >> 24 & 255) / 255.0F;
        float red2 = (color2 >> 16 & 255) / 255.0F;
        float green2 = (color2 >> 8 & 255) / 255.0F;
        float blue2 = (color2 & 255) / 255.0F;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator tessellator = Tessellator.field_78398_a;

        tessellator.func_78382_b();
        // The top edge takes color1 and the bottom edge color2, and smooth shading blends them
        // vertically.
        tessellator.func_78369_a(red1, green1, blue1, alpha1);
        tessellator.func_78377_a(x2, y1, z);
        tessellator.func_78377_a(x1, y1, z);
        tessellator.func_78369_a(red2, green2, blue2, alpha2);
        tessellator.func_78377_a(x1, y2, z);
        tessellator.func_78377_a(x2, y2, z);
        tessellator.func_78381_a();

        // The state is set, not restored: blending ends off and alpha test and texturing end on,
        // whatever they were before.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawTexturedModalRect(int x, int y, float z, int texturesX, int texturesY, int width, int height) {
        // 0.00390625 is 1/256, so a 256-pixel texture spans UV 0 to 1, and the 0,0,256,256 call
        // above covers it whole.
        drawTexturedModalRect(x, y, z, texturesX, texturesY, width, height, 0.00390625F, 0.00390625F);
    }

    public static void drawTexturedModalRect(int x, int y, float z, int texturesX, int texturesY, int width, int height, float uScale, float vScale) {

        Tessellator tessellator = Tessellator.field_78398_a;

        tessellator.func_78382_b();

        // Example: texturesX 16 and width 32 at 1/256 give u from 0.0625 to 0.1875.
        double u1 = (double) texturesX * uScale;
        double v1 = (double) texturesY * vScale;
        double u2 = (double) (texturesX + width) * uScale;
        double v2 = (double) (texturesY + height) * vScale;

        tessellator.func_78374_a(x + 0, y + height, z, u1, v2);
        tessellator.func_78374_a(x + width, y + height, z, u2, v2);
        tessellator.func_78374_a(x + width, y + 0, z, u2, v1);
        tessellator.func_78374_a(x + 0, y + 0, z, u1, v1);

        tessellator.func_78381_a();
    }
}
