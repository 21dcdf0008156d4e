// Stand-in for Minecraft's ItemMap: an item held in first person like a map.
package net.minecraft.item;

public class ItemMap extends Item {
}
