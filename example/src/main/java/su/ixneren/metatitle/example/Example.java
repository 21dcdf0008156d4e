/*
 * Drives the mod through a scripted session with no game running and prints what each step gives
 * back: the FML lifecycle, a login on the server, the creative list, two uses of a title, a second
 * login, then NEI's tooltip and the item renderer on the client. The steps share static state
 * (MetaTitleMod.instance and proxy, the config CommonProxy holds, the client singleton and the FML
 * bus), so the lifecycle calls must run first, because the title item and the config printed below
 * come from them.
 */
package su.ixneren.metatitle.example;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.guihook.GuiContainerManager;
import codechicken.nei.guihook.IContainerTooltipHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import su.ixneren.metatitle.MetaTitleMod;
import su.ixneren.metatitle.config.RareData;
import su.ixneren.metatitle.extended.TitlePlayer;
import su.ixneren.metatitle.proxy.ClientProxy;
import su.ixneren.metatitle.proxy.CommonProxy;

/**
 * Does the game's part: loads the mod as FML does on a client, reads ./config/metatitle.json (run
 * it from example/), then plays two players through it and prints what each step gives back.
 */
public class Example {

    public static void main(String[] args) {
        // FML on a client: the instance, the client proxy, then the lifecycle events.
        MetaTitleMod mod = new MetaTitleMod();
        // Set by hand before preInit, in the place where FML would inject them; the client proxy
        // set here holds the title and prefix caches that the later lookups read.
        MetaTitleMod.instance = mod;
        MetaTitleMod.proxy = new ClientProxy();
        // Called in FML's order; as the tests check, loading reads the config, registers the title
        // item, and on the client registers the item renderer and the NEI tooltip handler.
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        Item item = mod.getTitle();
        System.out.println("Loaded " + CommonProxy.getConfig().getComponents().size() + " titles");
        for (RareData rare : CommonProxy.getConfig().getRare())
            System.out.println("  rarity " + rare.getName() + ": texture " + rare.getTexture() + ", "
                    + rare.getDimension().width + "x" + rare.getDimension().height);

        // This client plays Bob; Alice is loaded into its world later.
        UUID alice = UUID.randomUUID();
        UUID bob = UUID.randomUUID();
        // The true flag marks the client world, as in TestGame. Alice's client entity is built now
        // but is spawned into this world only near the end, and that is when it takes the title
        // the client has cached for her.
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new World(true);
        mc.field_71439_g = new EntityPlayer(mc.field_71441_e, bob, "Bob");
        EntityPlayer aliceOnClient = new EntityPlayer(mc.field_71441_e, alice, "Alice");
        mc.field_71441_e.field_73010_i.add(mc.field_71439_g);

        // The server: Alice is constructed and logs in.
        World world = new World(false);
        // Building the server makes it reachable, as TestGame also does without keeping it; Alice
        // goes on its player list before her login is posted.
        MinecraftServer server = new MinecraftServer();
        EntityPlayerMP alicePlayer = new EntityPlayerMP(world, alice, "Alice");
        server.func_71203_ab().field_72404_b.add(alicePlayer);
        // The login runs the @SubscribeEvent handlers registered on the FML bus; Alice wears
        // nothing yet, so the print shows an empty id.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(alicePlayer));
        System.out.println("Alice logs in, wearing '" + TitlePlayer.get(alicePlayer).getTitleID() + "'");

        List<ItemStack> stacks = new ArrayList<>();
        item.func_150895_a(item, CommonProxy.TITLES, stacks);
        System.out.println("Creative tab '" + CommonProxy.TITLES.func_78013_b() + "':");
        for (ItemStack stack : stacks) {
            List<String> lines = new ArrayList<>();
            item.func_77624_a(stack, mc.field_71439_g, lines, false);
            System.out.println("  " + item.func_77653_i(stack) + " " + lines);
        }

        // Alice uses one title from her held slot, then another.
        for (ItemStack stack : stacks.subList(0, 2)) {
            // The subList needs at least two titles in the config, or it throws
            // IndexOutOfBoundsException. The stack goes into the selected slot first because a use
            // hands the title worn before back into that slot, so the second pass shows the first
            // title there.
            alicePlayer.field_71071_by.func_70299_a(alicePlayer.field_71071_by.field_70461_c, stack);
            item.func_77659_a(stack, world, alicePlayer);
            ItemStack held = alicePlayer.field_71071_by.field_70462_a[alicePlayer.field_71071_by.field_70461_c];
            System.out.println("Alice uses " + item.func_77653_i(stack) + ": wears '" + TitlePlayer.get(alicePlayer).getTitleID()
                    + "', held slot: " + held.field_77994_a + " x " + item.func_77653_i(held));
        }

        // Bob, the player of this client, logs in and learns Alice's title.
        EntityPlayerMP bobPlayer = new EntityPlayerMP(world, bob, "Bob");
        // Bob's client already holds Alice's title, which was sent when she used it; the client
        // drops updates about its own player, so the lookup for Bob is expected to give null.
        server.func_71203_ab().field_72404_b.add(bobPlayer);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(bobPlayer));
        System.out.println("Bob logs in; his client knows Alice's title '" + MetaTitleMod.proxy.getTitle(alice)
                + "', own title cached: " + MetaTitleMod.proxy.getTitle(bob));
        // Spawning applies the client's cached title to the player entity with that UUID; before
        // this, Alice's client entity had none.
        mc.field_71441_e.func_72838_d(aliceOnClient);
        System.out.println("Alice is loaded into Bob's world, wearing '" + TitlePlayer.get(aliceOnClient).getTitleID() + "'");

        // NEI draws a title's tooltip through the registered handler.
        ItemStack title = stacks.get(0);
        // The item's own tooltip lines are built first; the handler then draws them itself through
        // the font renderer and returns what NEI should still draw, which is empty for a title
        // stack.
        for (IContainerTooltipHandler handler : GuiContainerManager.tooltipHandlers) {
            List<String> lines = new ArrayList<>();
            item.func_77624_a(title, mc.field_71439_g, lines, false);
            List<String> left = handler.handleItemTooltip(null, title, 0, 0, lines);
            System.out.println("NEI tooltip: the handler drew " + mc.field_71466_p.drawn + ", left NEI " + left);
        }

        // The game draws the title through the registered item renderer.
        for (ItemRenderType type : new ItemRenderType[]{ItemRenderType.INVENTORY, ItemRenderType.FIRST_PERSON_MAP}) {
            GuiDraw.drawn.clear();
            // RenderTitle takes only these two types: INVENTORY draws the icon scaled by 16/256,
            // and FIRST_PERSON_MAP hands the held view to the item at 128/256.
            MinecraftForgeClient.getItemRenderer(title, type).renderItem(type, title);
            System.out.println("Renderer, " + type + ": " + GuiDraw.drawn.size() + " rectangles, texture "
                    + mc.func_110434_K().bound);
        }
    }
}
