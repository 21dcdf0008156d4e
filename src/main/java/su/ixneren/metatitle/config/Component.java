/*
 * Describes one title component loaded from the JSON config and draws it. The text fields come
 * from the file. The rarity record and the mini texture location are resolved on first use through
 * TitleConfig and MetaChat, then cached in fields that JSON skips. fillToolTip expands
 * placeholders in each tooltip line. The render methods all draw the same 256x256 texture, and two
 * of them first draw a stack of rarity-colored frames behind it.
 */
package su.ixneren.metatitle.config;

import codechicken.lib.gui.GuiDraw;

import com.brandon3055.brandonscore.common.utills.ItemNBTHelper;

import java.awt.Color;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import software.bernie.libs.fasterxml.jackson.annotation.JsonIgnore;

import su.ixneren.chat.MetaChat;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Component {
    private String id;
    private String rare;
    private List<String> tooltip;
    private String name;
    private String displayName;

    @JsonIgnore
    private RareData rareData;
    @JsonIgnore
    private ResourceLocation rlMini;


    /**
     * Adds one line for each configured tooltip entry. A stack without a "unique" string tag gets
     * the literal text null in place of %unique%.
     */
    public void fillToolTip(List list, EntityPlayer player, ItemStack stack) {
        for (String s : tooltip) {
            String rep = s.replace("%player%", player.getDisplayName())
                    .replace("%rare%", TitleConfig.getRareFromID(rare).getName())
                    .replace("%unique%", ItemNBTHelper.getString(stack, "unique", "null"));
            list.add(rep);
        }
    }

    public RareData getRareData() {
        // A null result from the rarity lookup is not cached, so the lookup runs again on the next
        // call.
        if (rareData == null)
            rareData = TitleConfig.getRareFromID(rare);

        return rareData;
    }

    public ResourceLocation getRlMini() {
        if (rlMini == null)
            rlMini = MetaChat.getPic(id).getLocation();

        return rlMini;
    }

    public void onRenderHand(ItemStack stack, float size) {
        Minecraft mc = Minecraft.func_71410_x();
        // The push and pop pair keeps the scale and z shifts from leaking into the caller's
        // matrix.
        GL11.glPushMatrix();

        Color clrBack = getRareData().getBackground();
        List<Color> main = getRareData().getMainColors();

        GL11.glScalef(size, size, size);
        // The mini texture is bound once here, and it is what the final textured quad draws after
        // the colored frames.
        mc.func_110434_K().func_110577_a(getRlMini());

        GuiDraw.drawGradientRect(0, 0, 256, 256, clrBack.getRGB(), clrBack.getRGB());

        // Each color draws a square inset by 12 more units on every side than the last, shifted 1
        // unit further along negative z. For example, i = 0 starts at 12,12 with side 232, and i =
        // 1 starts at 24,24 with side 208.
        for (int i = 0; i < main.size(); i++) {
            Color clr = main.get(i);
            GL11.glTranslatef(0, 0, -1f);
            GuiDraw.drawGradientRect((i + 1) * 12, (i + 1) * 12, 256 -( (i + 1) * 24), 256 - ( (i + 1) * 24), clr.getRGB(), clr.getRGB());
        }

        GL11.glTranslatef(0, 0, -1f);
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 256, 256);
        GL11.glPopMatrix();
    }

    /**
     * Same layering as onRenderHand, but placed at x,y and stepped by zStep on z for each layer.
     */
    public void onRenderIcon(int x, int y, float size, int zStep) {
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glPushMatrix();

        Color clrBack = getRareData().getBackground();
        List<Color> main = getRareData().getMainColors();

        // Translating before scaling keeps x and y in unscaled units while the 256-unit quads
        // shrink; for example, size 0.0625 gives a 16-unit icon.
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(size, size, size);
        mc.func_110434_K().func_110577_a(getRlMini());

        GuiDraw.drawGradientRect(0, 0, 256, 256, clrBack.getRGB(), clrBack.getRGB());

        for (int i = 0; i < main.size(); i++) {
            Color clr = main.get(i);
            GL11.glTranslatef(0, 0, zStep);
            GuiDraw.drawGradientRect((i + 1) * 12, (i + 1) * 12, 256 -( (i + 1) * 24), 256 - ( (i + 1) * 24), clr.getRGB(), clr.getRGB());
        }

        GL11.glTranslatef(0, 0, zStep);
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 256, 256);
        GL11.glPopMatrix();
    }

    /**
     * Draws only the texture, with no rarity frames, at a position given in doubles.
     */
    public void onDrawHead(double x, double y, double z, float size) {
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        GL11.glScalef(size, size, size);
        mc.func_110434_K().func_110577_a(getRlMini());
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 256, 256);
        GL11.glPopMatrix();
    }
}
