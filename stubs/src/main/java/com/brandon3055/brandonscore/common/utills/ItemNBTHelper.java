// Stand-in for BrandonsCore's ItemNBTHelper: string values in a stack's NBT tag.
package com.brandon3055.brandonscore.common.utills;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemNBTHelper {
    public static String getString(ItemStack stack, String key, String fallback) {
        return stack.tag != null && stack.tag.func_74764_b(key) ? stack.tag.func_74779_i(key) : fallback;
    }

    /**
     * Creates the tag when the stack has none.
     */
    public static void setString(ItemStack stack, String key, String value) {
        if (stack.tag == null)
            stack.tag = new NBTTagCompound();
        stack.tag.func_74778_a(key, value);
    }
}
