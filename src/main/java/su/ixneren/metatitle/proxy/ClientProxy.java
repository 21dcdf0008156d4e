/*
 * Extends the common loading steps with client-only work: it registers itself for events during
 * initialisation, and during post-initialisation it finishes the config, attaches a custom
 * renderer to the title item and adds an NEI tooltip handler. It keeps per-player titles and
 * prefixes in static maps keyed by UUID, which putTitle and putPrefix fill. When a player entity
 * joins the client world, any title already stored for that UUID is copied onto the player's
 * TitlePlayer data. Name and prefix lookups read the tab handler's cached entries.
 */
package su.ixneren.metatitle.proxy;

import codechicken.nei.guihook.GuiContainerManager;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import su.ixneren.client.client.tab.MetaTabInfo;
import su.ixneren.client.client.tab.TabHandler;
import su.ixneren.metatitle.extended.TitlePlayer;
import su.ixneren.metatitle.render.ComponentTooltipHandler;
import su.ixneren.metatitle.render.RenderTitle;

public class ClientProxy extends CommonProxy {


    /**
     * These static maps go from player UUID to text, and putting the same UUID again replaces the
     * old value.
     */
    private static HashMap<UUID, String> mapTitle = new HashMap<>();
    private static HashMap<UUID, String> mapPrefix = new HashMap<>();

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);

        registerEvent(this);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        super.postInit(event);

        CommonProxy.getConfig().postInit();
        MinecraftForgeClient.registerItemRenderer(CommonProxy.title, new RenderTitle());

        GuiContainerManager.addTooltipHandler(new ComponentTooltipHandler());
    }


    @Override
    public void putTitle(UUID player, String title) {
        mapTitle.put(player, title);
    }

    @Override
    public void putPrefix(UUID player, String prefix) {
        mapPrefix.put(player, prefix);
    }

    @Override
    public String getPrefix(UUID player) {
        // The cached value is cast to MetaTabInfo, and the method returns null when the tab
        // handler has no entry for this UUID.
        MetaTabInfo mt = (MetaTabInfo) TabHandler.getInstance().cachedInfo.getOrDefault(player, null);
        return mt != null ? mt.prefix : null;
    }

    public String getName(UUID player) {
        MetaTabInfo mt = (MetaTabInfo) TabHandler.getInstance().cachedInfo.getOrDefault(player, null);
        return mt != null ? mt.getNameFormatted() : null;
    }

    @Override
    public String getTitle(UUID player) {
        return mapTitle.getOrDefault(player, null);
    }


    @SubscribeEvent
    public void onJoin(EntityJoinWorldEvent event) {
        // EntityJoinWorldEvent fires for every entity in every world; only players loaded into the
        // client world are handled.
        if(event.entity instanceof EntityPlayer && event.world.field_72995_K) {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Only players whose UUID already has a stored title are updated, and the TitlePlayer
            // data of other players is left untouched.
            if(mapTitle.containsKey(player.func_110124_au())) {
                TitlePlayer.get(player).setTitleID(mapTitle.get(player.func_110124_au()));
            }
        }
    }
}
