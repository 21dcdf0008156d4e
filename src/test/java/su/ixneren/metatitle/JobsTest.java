/*
 * Checks each job of the mod by calling it the way the game would, on the mod that TestGame loads
 * once for all tests. The tests share static state (the proxy's caches, the client world, and
 * GuiDraw's, the font's and NEI's static lists), so a test that reads a shared list clears it
 * first, and each test builds fresh players with random UUIDs so that no test depends on another's
 * state.
 */
package su.ixneren.metatitle;

import static org.junit.jupiter.api.Assertions.*;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.guihook.GuiContainerManager;

import com.brandon3055.brandonscore.common.utills.ItemNBTHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import su.ixneren.client.client.tab.MetaTabInfo;
import su.ixneren.client.client.tab.TabHandler;
import su.ixneren.metatitle.config.RareData;
import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.extended.TitlePlayer;
import su.ixneren.metatitle.network.PacketUpdatePrefix;
import su.ixneren.metatitle.proxy.ClientProxy;
import su.ixneren.metatitle.proxy.CommonProxy;
import su.ixneren.metatitle.render.ComponentTooltipHandler;

/**
 * One test for each job of the mod, through the mod as its lifecycle joins it.
 */
class JobsTest {

    @BeforeAll
    static void load() throws Exception {
        // TestGame.load returns at once when the mod is already loaded, so this class and
        // RulesTest share one mod, one config and one client.
        TestGame.load();
    }

    @Test
    void loadReadsConfigAndRegistersItemRendererAndTooltipHandler() {
        TitleConfig config = CommonProxy.getConfig();
        // The test config lists alpha twice: the component list keeps config order and duplicates,
        // while lookups by id take the first match, as RulesTest checks.
        assertEquals(Arrays.asList("alpha", "beta", "alpha"), config.getComponents().stream().map(c -> c.getId()).collect(Collectors.toList()));
        assertEquals("Rare Two", TitleConfig.getRareFromID("r2").getName());
        assertSame(GameRegistry.items.get("metatitle"), TestGame.mod.getTitle());
        assertNotNull(TestGame.mod.getTitle());

        RareData rare = TitleConfig.getRareFromID("r1");
        // Each rarity carries its texture size after load: 48x16 for r1 and 64x16 for r2.
        assertEquals(new Dimension(48, 16), rare.getDimension());
        assertEquals(new ResourceLocation("metatitle", "rare/r1.png"), rare.getTexture());
        assertEquals(new Dimension(64, 16), TitleConfig.getRareFromID("r2").getDimension());
        assertNotNull(MinecraftForgeClient.getItemRenderer(TestGame.stack("beta"), ItemRenderType.INVENTORY));
        assertTrue(GuiContainerManager.tooltipHandlers.stream().anyMatch(h -> h instanceof ComponentTooltipHandler));
    }

    @Test
    void creativeTabListsOneStackPerTitle() {
        Item title = TestGame.mod.getTitle();
        List<ItemStack> stacks = new ArrayList<>();
        // The item fills the list for the titles tab with one stack per component, each holding
        // its id under the PC_TITLE key, so alpha appears twice.
        title.func_150895_a(title, CommonProxy.TITLES, stacks);

        assertEquals(Arrays.asList("alpha", "beta", "alpha"), stacks.stream().map(s -> ItemNBTHelper.getString(s, "PC_TITLE", null)).collect(Collectors.toList()));
        assertEquals("title", CommonProxy.TITLES.func_78013_b());
        assertSame(title, CommonProxy.TITLES.func_78016_d());
        assertSame(CommonProxy.TITLES, title.func_77640_w());
    }

    @Test
    void stackShowsDisplayNameAndFilledTooltip() {
        ItemStack stack = TestGame.stack("alpha");
        // The 'unique' tag supplies the number after '#': with it set to 7 the line reads 'Steve
        // got Rare One #7', naming the viewing player and alpha's rarity r1.
        ItemNBTHelper.setString(stack, "unique", "7");
        List<String> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, TestGame.player("Steve"), lines, false);

        assertEquals("Alpha", stack.func_77973_b().func_77653_i(stack));
        assertEquals(Arrays.asList("Steve got Rare One #7"), lines);
    }

    /**
     * Lets one loop run the same checks through each of the item's three use methods.
     */
    interface Use {
        void use(Item item, ItemStack stack, EntityPlayer player);
    }

    @Test
    void usingTitleWearsItAndHandsBackTheOldOne() {
        Use[] uses = {
                (item, stack, player) -> item.func_77659_a(stack, TestGame.server, player),
                (item, stack, player) -> item.func_77648_a(stack, player, TestGame.server, 0, 0, 0, 0, 0, 0, 0),
                (item, stack, player) -> item.onItemUseFirst(stack, player, TestGame.server, 0, 0, 0, 0, 0, 0, 0)};
        // Each pass uses a fresh player who wears nothing. With nothing worn, a use drops the
        // stack to 0 and wears alpha; using beta from the held slot then wears beta and puts alpha
        // back into that slot.
        for (Use use : uses) {
            EntityPlayerMP player = TestGame.player("Steve");
            ItemStack first = TestGame.stack("alpha");
            use.use(first.func_77973_b(), first, player);
            assertEquals(0, first.field_77994_a);
            assertEquals("alpha", TitlePlayer.get(player).getTitleID());

            ItemStack second = TestGame.stack("beta");
            // The second stack has to sit in the selected slot, because the old title is handed
            // back into that slot.
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, second);
            use.use(second.func_77973_b(), second, player);
            assertEquals("beta", TitlePlayer.get(player).getTitleID());
            ItemStack held = player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c];
            assertEquals("alpha", TitleConfig.getFromStack(held).getId());

            // A worn title that left the config has nothing to hand back, so the stack is used up.
            TitlePlayer.get(player).setTitleID("gone");
            use.use(held.func_77973_b(), held, player);
            assertEquals("alpha", TitlePlayer.get(player).getTitleID());
            assertEquals(0, held.field_77994_a);
        }
        // After a block click that the server answered, the client reports the use as handled, so
        // it sends no use-item request that would swap back.
        assertTrue(TestGame.mod.getTitle().func_77648_a(TestGame.stack("alpha"), Minecraft.func_71410_x().field_71439_g, TestGame.client, 0, 0, 0, 0, 0, 0, 0));
    }

    @Test
    void clientLearnsTitleOnEquipAndWhenItsPlayerLogsIn() {
        EntityPlayerMP player = TestGame.player("Steve");
        // Steve's entity on the client world has the same UUID and is in that world's player list,
        // so a title update for that UUID reaches it.
        EntityPlayer onClient = new EntityPlayer(TestGame.client, player.func_110124_au(), "Steve");
        TestGame.client.field_73010_i.add(onClient);
        ItemStack stack = TestGame.stack("beta");
        // A single use on the server fills the proxy's cache by UUID and also sets the title on
        // the client entity.
        stack.func_77973_b().func_77659_a(stack, TestGame.server, player);
        assertEquals("beta", MetaTitleMod.proxy.getTitle(player.func_110124_au()));
        assertEquals("beta", TitlePlayer.get(onClient).getTitleID());

        // Changed on the server without a use, so the client still holds beta; then the client's
        // own player (self) logs in while Steve is on the server's list, and that login passes
        // Steve's alpha to the client.
        TitlePlayer.get(player).setTitleID("alpha");
        MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.add(player);
        EntityPlayerMP self = new EntityPlayerMP(TestGame.server, TestGame.self, "Me");
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(self));
        assertEquals("alpha", MetaTitleMod.proxy.getTitle(player.func_110124_au()));
        assertEquals("alpha", TitlePlayer.get(onClient).getTitleID());
    }

    @Test
    void titleIsSavedWithThePlayer() {
        TitlePlayer saved = TitlePlayer.get(TestGame.player("Steve"));
        saved.setTitleID("beta");
        NBTTagCompound tag = new NBTTagCompound();
        // Save and load go through one NBT tag; a fresh player's TitlePlayer reads the id back
        // from it.
        saved.saveNBTData(tag);

        TitlePlayer loaded = TitlePlayer.get(TestGame.player("Steve"));
        loaded.loadNBTData(tag);
        assertEquals("beta", loaded.getTitleID());
    }

    @Test
    @SuppressWarnings("unchecked")
    void prefixReachesProxyAndIsAnsweredFromTabInfo() throws Exception {
        UUID uuid = UUID.randomUUID();
        // sendToClients reaches this client's onReceive, which stores the prefix in ClientProxy's
        // private static map; the test reads that map by reflection, and get(null) works only
        // because the field is static.
        new PacketUpdatePrefix(uuid, "[VIP] ").sendToClients();
        Field prefixes = ClientProxy.class.getDeclaredField("mapPrefix");
        prefixes.setAccessible(true);
        assertEquals("[VIP] ", ((Map<UUID, String>) prefixes.get(null)).get(uuid));

        // Cached tab info for the UUID takes precedence: the proxy answers '[A] ' even though
        // '[VIP] ' is stored for the same UUID, and the name is the prefix joined to the player's
        // name, '[A] ' + 'Ann' = '[A] Ann'.
        TabHandler.getInstance().cachedInfo.put(uuid, new MetaTabInfo("[A] ", "Ann"));
        ClientProxy proxy = (ClientProxy) MetaTitleMod.proxy;
        assertEquals("[A] ", proxy.getPrefix(uuid));
        assertEquals("[A] Ann", proxy.getName(uuid));
    }

    @Test
    void rendererDrawsIconAndTooltipHandlerDrawsTooltip() {
        ItemStack stack = TestGame.stack("alpha");
        GuiDraw.drawn.clear();
        IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, ItemRenderType.INVENTORY);
        renderer.renderItem(ItemRenderType.INVENTORY, stack);

        RareData rare = TitleConfig.getRareFromID("r1");
        List<Integer> colours = new ArrayList<>(Arrays.asList(rare.getBackground().getRGB()));
        rare.getMainColors().forEach(c -> colours.add(c.getRGB()));
        // The first four rectangles are gradients whose first colours (entry 4 of each record) are
        // the rarity's background and then its three main colours; the fifth is the 256x256
        // texture, which is the component's own png.
        assertEquals(colours, GuiDraw.drawn.subList(0, 4).stream().map(r -> r[4]).collect(Collectors.toList()));
        assertArrayEquals(new int[]{0, 0, 256, 256}, GuiDraw.drawn.get(4));
        assertEquals(new ResourceLocation("metatitle", "component/alpha.png"), Minecraft.func_71410_x().func_110434_K().bound);

        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        font.drawn.clear();
        // Lighting is switched on before the call so the last check can show it is still on after
        // the handler returns.
        GL11.glEnable(GL11.GL_LIGHTING);
        Minecraft.func_71410_x().field_71462_r = new GuiScreen();
        // On a 300-wide screen the text starts at x 12 for a cursor at x 0, while for a cursor at
        // 270 it would pass the right edge, so it starts at 270 - 33 = 237.
        Minecraft.func_71410_x().field_71462_r.field_146294_l = 300;
        List<String> tip = Arrays.asList("Alpha", "line");
        List<String> left = GuiContainerManager.tooltipHandlers.get(0).handleItemTooltip(null, stack, 0, 0, tip);
        assertEquals(tip, font.drawn);
        assertEquals(12, font.lastX);
        assertTrue(left.isEmpty());
        assertTrue(GL11.glGetBoolean(GL11.GL_LIGHTING));
        // Past the screen's right edge the tooltip flips to the left of the cursor.
        GuiContainerManager.tooltipHandlers.get(0).handleItemTooltip(null, stack, 270, 0, tip);
        assertEquals(270 - 33, font.lastX);
    }
}
