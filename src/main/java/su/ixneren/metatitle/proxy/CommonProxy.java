/*
 * Creates the config and title item in preInit, and registers the proxy on both event buses in
 * init, so per-player title data stays in step. Each constructed player gets a TitlePlayer. On
 * login the server syncs the joining player, then syncs every online player against them. The
 * static config and title fields are only filled by preInit, and the creative tab and getConfig
 * read them.
 */
package su.ixneren.metatitle.proxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.extended.TitlePlayer;
import su.ixneren.metatitle.items.MetaTitleItem;

public class CommonProxy {

    public static MetaTitleItem title;
    private static TitleConfig config;

    /**
     * The tab icon is the item of the stack built for the first configured component. It needs
     * preInit to have run and at least one component in the config, since an empty list makes
     * get(0) throw.
     */
    public static CreativeTabs TITLES = new CreativeTabs("title") {

        @SideOnly(Side.CLIENT)
        @Override
        public Item func_78016_d() {
            return title.getStack(config.getComponents().get(0)).func_77973_b();
        }
    };

    public void preInit(FMLPreInitializationEvent event) {
        config = TitleConfig.init();
        title = new MetaTitleItem();
    }

    public void init(FMLInitializationEvent event) {

        registerEvent(this);
    }

    public void postInit(FMLPostInitializationEvent event) {

    }


    /**
     * Both buses are needed because the login handler listens for an FML event while the
     * construction handler listens for a Forge event.
     */
    public void registerEvent(Object obj) {
        FMLCommonHandler.instance().bus().register(obj);
        MinecraftForge.EVENT_BUS.register(obj);
    }

    public void putTitle(UUID uuid, String title) {

    }

    public void putPrefix(UUID uuid, String prefix) {

    }

    public String getPrefix(UUID uuid) {
        return null;
    }

    public String getTitle(UUID uuid) {
        return null;
    }

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event) {
        if (event.entity instanceof EntityPlayer) {
            // Checking for an existing TitlePlayer first keeps a repeated construction event for
            // the same player from registering it twice.
            if (TitlePlayer.get((EntityPlayer) event.entity) == null) {
                TitlePlayer.register((EntityPlayer) event.entity);
            }
        }
    }

    @SubscribeEvent
    public void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.player.field_70170_p.field_72995_K) {
            return;
        }

        TitlePlayer.sync(event.player);

        // When the server instance or its player list is missing, only the joining player's own
        // sync above has happened.
        if (MinecraftServer.func_71276_C() == null || MinecraftServer.func_71276_C().func_71203_ab() == null) {
            return;
        }

        // The loop walks a copy, so the server's live list is not iterated while each sync runs.
        List<EntityPlayer> players = new ArrayList<>(MinecraftServer.func_71276_C().func_71203_ab().field_72404_b);
        players.forEach(e -> TitlePlayer.sync(e, event.player));
    }

    public static TitleConfig getConfig() {
        return config;
    }
}
