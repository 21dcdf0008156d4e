// Stand-in for Minecraft's Item: what the title item sets, and the base versions of what it overrides.
package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    protected boolean field_77787_bX;
    private String unlocalizedName;
    private CreativeTabs tab;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    /**
     * Ignores size, while Minecraft stores it as the maximum stack size.
     */
    public Item func_77625_d(int size) {
        return this;
    }

    /**
     * Ignores damage, while Minecraft stores it as the maximum damage.
     */
    public Item func_77656_e(int damage) {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    /**
     * Returns the untranslated key, while Minecraft translates it.
     */
    public String func_77653_i(ItemStack stack) {
        return "item." + unlocalizedName + ".name";
    }

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }
}
