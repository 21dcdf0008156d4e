/*
 * Declares the Forge mod entry point, which hands each of the three loading phases
 * (pre-initialisation, initialisation, post-initialisation) to a side-specific proxy that FML
 * injects: ClientProxy on the client and CommonProxy on a dedicated server.
 */
package su.ixneren.metatitle;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.item.Item;

import su.ixneren.metatitle.proxy.CommonProxy;

@Mod(modid = MetaTitleMod.MODID, name = "MetaTitle", version = "1.0.0")
public class MetaTitleMod {

    @Mod.Instance
    public static MetaTitleMod instance;

    @SidedProxy(
            clientSide = "su.ixneren.metatitle.proxy.ClientProxy",
            serverSide = "su.ixneren.metatitle.proxy.CommonProxy"
    )
    public static CommonProxy proxy;


    public static final String MODID = "metatitle";

    private Item title;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }


    /**
     * Reads the static item held by CommonProxy rather than any field of this instance.
     */
    public Item getTitle() {
        return CommonProxy.title;
    }
}
