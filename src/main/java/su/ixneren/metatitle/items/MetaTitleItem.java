/*
 * Defines one item whose stacks each stand for a title from the config: the component is looked up
 * from an ID string kept in the stack's NBT under TitleConfig.getTag_id(), and name, tooltip and
 * hand rendering are handed to that component. The creative tab lists one stack per configured
 * component. On the server, each of the three use paths puts the stack's title on the player's
 * TitlePlayer, either hands back the previously worn title as a stack or uses up one item, and
 * then syncs the new ID to clients.
 */
package su.ixneren.metatitle.items;

import com.brandon3055.brandonscore.common.utills.ItemNBTHelper;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMap;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import su.ixneren.metatitle.config.Component;
import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.extended.TitlePlayer;
import su.ixneren.metatitle.proxy.CommonProxy;

public class MetaTitleItem extends ItemMap {

    /**
     * Registration happens here in the constructor, so creating the item is also what adds it to
     * GameRegistry under "metatitle".
     */
    public MetaTitleItem(){
        GameRegistry.registerItem(this, "metatitle");
        func_77655_b("metatitle");
        func_77625_d(1);
        func_77656_e(0);
        field_77787_bX = true;

        func_77637_a(CommonProxy.TITLES);
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // Ignores item and tab and adds one stack per configured component, in the order the
        // config returns them, each with damage 0 and the component ID in its NBT; getStack builds
        // stacks of the same shape.
        CommonProxy.getConfig().getComponents().forEach(
                e->{
                    ItemStack is = new ItemStack(this, 1, 0);
                    ItemNBTHelper.setString(is, TitleConfig.getTag_id(), e.getId());
                    list.add(is);
                }
        );
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        super.func_77624_a(stack, player, list, advanced);
        Component component;
        // A stack whose ID matches no component shows only the superclass tooltip lines.
        if((component = TitleConfig.getFromStack(stack)) == null) return;

        component.fillToolTip(list, player, stack);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // Falls back to the superclass name when the stack's ID matches no configured component,
        // for example a stack carrying an ID that is no longer in the config.
        Component cmp = TitleConfig.getFromStack(stack);
        if(cmp != null)
            return cmp.getDisplayName();
        return super.func_77653_i(stack);
    }

    public void onRenderHand(ItemStack stack, float size) {
        Component cmp = TitleConfig.getFromStack(stack);
        if(cmp != null)
            cmp.onRenderHand(stack, size);
    }

    /**
     * Builds a one-item stack with damage 0 that carries component's ID; the use paths call it to
     * give back the title that was worn.
     */
    public ItemStack getStack(Component component){
        ItemStack is = new ItemStack(this, 1, 0);
        ItemNBTHelper.setString(is, TitleConfig.getTag_id(), component.getId());
        return is;
    }

    @Override
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Each early return below defers to the superclass, so only a server-side call on a stack
        // with a known component, by a player that has TitlePlayer properties, changes any state.
        if(world.field_72995_K) return super.onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        Component component = TitleConfig.getFromStack(stack);
        if(component == null) return super.onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        TitlePlayer pl = TitlePlayer.get(player);
        if(pl == null) return super.onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        // If a title that is still in the config is equipped, the stack in slot field_70461_c is
        // replaced with a stack of the old title, so the titles are swapped. Otherwise one item is
        // used up.
        Component worn = TitleConfig.getComponentFromID(pl.getTitleID());
        if(!pl.getTitleID().isEmpty() && worn != null){
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, getStack(worn));
        }else stack.field_77994_a--;
        // Example: a player wearing "a" who uses a stack of "b" gets a stack of "a" in slot
        // field_70461_c and ID "b"; a player wearing nothing sees the stack shrink by one and gets
        // ID "b". The ID is set before sync so the packet carries the new title.
        pl.setTitleID(component.getId());
        TitlePlayer.sync(player);
        return true;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        // On the client a title stack reports the use as handled, so no use-item request follows
        // the block click that the server already answered in onItemUseFirst.
        if(world.field_72995_K) return TitleConfig.getFromStack(stack) != null || super.func_77648_a(stack, player, world, x, y, z, side, hx, hy, hz);
        // Server side, this repeats the same equip-and-swap steps as onItemUseFirst.
        Component component = TitleConfig.getFromStack(stack);
        if(component == null) return super.func_77648_a(stack, player, world, x, y, z, side, hx, hy, hz);
        TitlePlayer pl = TitlePlayer.get(player);
        if(pl == null) return super.func_77648_a(stack, player, world, x, y, z, side, hx, hy, hz);
        Component worn = TitleConfig.getComponentFromID(pl.getTitleID());
        if(!pl.getTitleID().isEmpty() && worn != null){
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, getStack(worn));
        }else stack.field_77994_a--;
        pl.setTitleID(component.getId());
        TitlePlayer.sync(player);
        return true;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Using the item in the air takes the same equip path; the returned stack may have size 0
        // when no worn title was handed back.
        if(world.field_72995_K) return super.func_77659_a(stack, world, player);
        Component component = TitleConfig.getFromStack(stack);
        if(component == null) return super.func_77659_a(stack, world, player);
        TitlePlayer pl = TitlePlayer.get(player);
        if(pl == null) return super.func_77659_a(stack, world, player);
        Component worn = TitleConfig.getComponentFromID(pl.getTitleID());
        if(!pl.getTitleID().isEmpty() && worn != null){
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, getStack(worn));
        }else stack.field_77994_a--;
        pl.setTitleID(component.getId());
        TitlePlayer.sync(player);
        return stack;
    }

}
