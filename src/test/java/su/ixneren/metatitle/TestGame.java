/*
 * Gives both test classes one shared loaded mod and the helpers they build players and stacks
 * with. Every member is static, so state one test changes stays for the rest.
 */
package su.ixneren.metatitle;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.items.MetaTitleItem;
import su.ixneren.metatitle.proxy.ClientProxy;

/**
 * Loads the mod once as the game does on a client, from the config in the working folder, with a
 * server world and a client world whose own player is {@link #self}.
 */
final class TestGame {
    /**
     * Relative to the working folder, where TitleConfig.init reads the config and, when it is
     * missing, writes a new one.
     */
    static final Path CONFIG = Paths.get("config", "metatitle.json");
    static final World server = new World(false);
    static final World client = new World(true);
    static final UUID self = UUID.randomUUID();
    static MetaTitleMod mod;

    static synchronized void load() throws Exception {
        // Both test classes call this from @BeforeAll; the null check and synchronized keep the
        // lifecycle to a single run.
        if (mod != null) return;
        Files.createDirectories(CONFIG.getParent());
        // The bundled test config replaces any file already there, so each run starts from the
        // same titles.
        Files.copy(TestGame.class.getResourceAsStream("/metatitle.json"), CONFIG, StandardCopyOption.REPLACE_EXISTING);
        mod = new MetaTitleMod();
        MetaTitleMod.instance = mod;
        MetaTitleMod.proxy = new ClientProxy();
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        // Kept for its side effect only; the tests later reach this server through
        // MinecraftServer's static accessor.
        new MinecraftServer();
        Minecraft.func_71410_x().field_71441_e = client;
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(client, self, "Me");
    }

    static EntityPlayerMP player(String name) {
        // A random UUID on each call, so each player starts with no worn title and nothing cached.
        return new EntityPlayerMP(server, UUID.randomUUID(), name);
    }

    static ItemStack stack(String id) {
        return ((MetaTitleItem) mod.getTitle()).getStack(TitleConfig.getComponentFromID(id));
    }
}
