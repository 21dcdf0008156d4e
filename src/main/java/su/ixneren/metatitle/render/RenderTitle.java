package su.ixneren.metatitle.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import su.ixneren.metatitle.config.Component;
import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.items.MetaTitleItem;

/**
 * Draws a title held in first person like a map (128 units wide) and as an inventory icon (16
 * units). Both views draw a 256x256 square, so they are scaled down to that size.
 */
@SideOnly(Side.CLIENT)
public class RenderTitle implements IItemRenderer {

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return type == ItemRenderType.INVENTORY || type == ItemRenderType.FIRST_PERSON_MAP;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        // Stacks with no component draw nothing.
        Component component = TitleConfig.getFromStack(item);
        if (component == null) return;

        if (type == ItemRenderType.FIRST_PERSON_MAP)
            ((MetaTitleItem) item.func_77973_b()).onRenderHand(item, 128 / 256f);
        else
            component.onRenderIcon(0, 0, 16 / 256f, 1);
    }
}
