/*
 * Hooks into NEI's container tooltips so that title items carrying a configured component have
 * their tooltip drawn by RenderHelper. Every other stack, and the display-name and general tooltip
 * hooks, hand their lists back unchanged. The Optional.Interface annotation lets the class load
 * without NEI present.
 */
package su.ixneren.metatitle.render;

import codechicken.nei.guihook.IContainerTooltipHandler;

import cpw.mods.fml.common.Optional;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.items.MetaTitleItem;

@SideOnly(Side.CLIENT)
@Optional.Interface(iface = "codechicken.nei.guihook.IContainerTooltipHandler", modid = "NotEnoughItems")
public class ComponentTooltipHandler implements IContainerTooltipHandler {

    @Override
    public List<String> handleTooltip(GuiContainer guiContainer, int mouseX, int mouseY, List<String> list) {
        return list;
    }

    @Override
    public List<String> handleItemDisplayName(GuiContainer gui, ItemStack itemstack, List<String> currenttip) {
        return currenttip;
    }

    @Override
    public List<String> handleItemTooltip(GuiContainer gui, ItemStack stack, int mousex, int mousey, List<String> currenttip) {
        if (stack != null && stack.func_77973_b() instanceof MetaTitleItem) {
            // A null component leaves an ordinary title stack with NEI's default tooltip. The
            // custom box is filled with 0xF0100010 at both ends of its gradient.
            if (TitleConfig.getFromStack(stack) != null) {
                // The tooltip is drawn here, so NEI gets an empty list to draw nothing itself
                RenderHelper.renderTooltip(mousex, mousey, currenttip, 0x505000FF, 0xF0100010, TitleConfig.getFromStack(stack), true);
                return new ArrayList<>();
            }
        }

        return currenttip;
    }
}
