// Stand-in for Minecraft's GuiScreen: the open screen and its width in GUI coordinates.
package net.minecraft.client.gui;

public class GuiScreen {
    public int field_146294_l;
}
