// Stand-in for Minecraft's InventoryPlayer: the main slots and the held one.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;

    public void func_70299_a(int slot, ItemStack stack) {
        field_70462_a[slot] = stack;
    }
}
