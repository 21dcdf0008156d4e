// Stand-in for Minecraft's ItemStack: item, size, damage and NBT tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private final int damage;
    public NBTTagCompound tag;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }
}
