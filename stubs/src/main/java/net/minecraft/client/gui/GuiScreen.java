// Stand-in for Minecraft's GuiScreen: the open screen.
package net.minecraft.client.gui;

public class GuiScreen {
}
