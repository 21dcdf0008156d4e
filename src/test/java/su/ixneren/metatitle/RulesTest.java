/*
 * Checks the rules and error paths under the jobs, on the same once-loaded mod as JobsTest: a
 * broken or missing config, ids that match nothing, uses the item declines, the packets' byte
 * layout, client-side filtering of updates, the rarity colour rule, and the tooltip handler facing
 * other stacks.
 */
package su.ixneren.metatitle;

import static org.junit.jupiter.api.Assertions.*;

import codechicken.nei.guihook.IContainerTooltipHandler;

import com.brandon3055.brandonscore.common.utills.ItemNBTHelper;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.extended.TitlePlayer;
import su.ixneren.metatitle.network.PacketUpdatePrefix;
import su.ixneren.metatitle.network.PacketUpdatePrefixSerializer;
import su.ixneren.metatitle.network.PacketUpdateTitle;
import su.ixneren.metatitle.network.PacketUpdateTitleSerializer;
import su.ixneren.metatitle.render.ComponentTooltipHandler;

/**
 * The rules, branches and error paths that the jobs rest on.
 */
class RulesTest {

    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void configFallsBackToEmptyAndLooksUpByFirstId() throws Exception {
        // The good config is held in memory and written back in finally, because init rereads the
        // shared file and the later tests depend on it.
        byte[] good = Files.readAllBytes(TestGame.CONFIG);
        try {
            Files.write(TestGame.CONFIG, "{not json".getBytes(StandardCharsets.UTF_8));
            // Malformed JSON gives an empty config and leaves the file untouched; a missing file
            // also gives an empty config, and init writes an empty skeleton in its place.
            TitleConfig empty = TitleConfig.init();
            assertTrue(empty.getComponents().isEmpty());
            assertTrue(empty.getRare().isEmpty());
            assertEquals("{not json", new String(Files.readAllBytes(TestGame.CONFIG), StandardCharsets.UTF_8));
            Files.delete(TestGame.CONFIG);
            assertTrue(TitleConfig.init().getComponents().isEmpty());
            assertEquals("{\"components\":[],\"rare\":[]}", new String(Files.readAllBytes(TestGame.CONFIG), StandardCharsets.UTF_8));
        } finally {
            Files.write(TestGame.CONFIG, good);
        }

        // A title stack without the id tag, or with an id that is not in the config, maps to null;
        // a player wearing nothing gives an empty Optional.
        ItemStack untagged = new ItemStack(TestGame.mod.getTitle(), 1, 0);
        assertNull(TitleConfig.getFromStack(untagged));
        ItemNBTHelper.setString(untagged, TitleConfig.getTag_id(), "nope");
        assertNull(TitleConfig.getFromStack(untagged));
        assertEquals("Alpha", TitleConfig.getFromStack(TestGame.stack("alpha")).getDisplayName());
        assertEquals(Optional.empty(), TitlePlayer.getComponent(TestGame.player("Steve")));
    }

    @Test
    void useOnRemoteWorldOrWithoutTitleIsLeftToBaseItem() {
        EntityPlayerMP player = TestGame.player("Steve");
        Item item = TestGame.mod.getTitle();
        ItemStack stack = TestGame.stack("alpha");
        // onItemUseFirst returns false, leaving the use to the base item, both on a client world
        // and for an untagged stack; neither call changes the stack size or the worn title.
        assertFalse(item.onItemUseFirst(stack, player, new World(true), 0, 0, 0, 0, 0, 0, 0));
        assertFalse(item.onItemUseFirst(new ItemStack(item, 1, 0), player, TestGame.server, 0, 0, 0, 0, 0, 0, 0));
        assertEquals(1, stack.field_77994_a);
        assertEquals("", TitlePlayer.get(player).getTitleID());
    }

    @Test
    void serializersWriteUuidFirstAndReadBackEqual() {
        UUID uuid = UUID.randomUUID();
        PacketUpdateTitle title = new PacketUpdateTitle(uuid, "beta");
        ByteBuf buf = Unpooled.buffer();
        new PacketUpdateTitleSerializer().serialize(title, buf);
        // The UUID is written first as two longs, the most significant in bytes 0 to 7 and the
        // least in 8 to 15; unserializing the same buffer gives a packet equal to the one written.
        assertEquals(uuid, new UUID(buf.getLong(0), buf.getLong(8)));
        assertEquals(title, new PacketUpdateTitleSerializer().unserialize(buf));

        PacketUpdatePrefix prefix = new PacketUpdatePrefix(uuid, "[VIP] ");
        buf = Unpooled.buffer();
        new PacketUpdatePrefixSerializer().serialize(prefix, buf);
        assertEquals(uuid, new UUID(buf.getLong(0), buf.getLong(8)));
        assertEquals(prefix, new PacketUpdatePrefixSerializer().unserialize(buf));
    }

    @Test
    void clientIgnoresOwnPlayerAndSpawnedPlayerTakesCachedTitle() {
        // An update about the client's own player is dropped, so nothing is cached for self and
        // its entity keeps the empty id.
        new PacketUpdateTitle(TestGame.self, "alpha").onReceive(Minecraft.func_71410_x());
        assertNull(MetaTitleMod.proxy.getTitle(TestGame.self));
        assertEquals("", TitlePlayer.get(Minecraft.func_71410_x().field_71439_g).getTitleID());

        UUID uuid = UUID.randomUUID();
        // A title cached before the entity exists is applied when a player with that UUID spawns
        // into the client world; spawning into the server world applies nothing.
        MetaTitleMod.proxy.putTitle(uuid, "beta");
        EntityPlayer spawned = new EntityPlayer(TestGame.client, uuid, "Steve");
        TestGame.client.func_72838_d(spawned);
        assertEquals("beta", TitlePlayer.get(spawned).getTitleID());
        EntityPlayerMP onServer = new EntityPlayerMP(TestGame.server, uuid, "Steve");
        TestGame.server.func_72838_d(onServer);
        assertEquals("", TitlePlayer.get(onServer).getTitleID());
    }

    @Test
    void mainColoursAreBaseThenTwoBrighterCappedAt255() {
        // From the base (100,200,0), red goes 100, 150, 200, green goes 200 and is then capped at
        // 255 twice, and blue stays 0.
        assertEquals(Arrays.asList(new Color(100, 200, 0), new Color(150, 255, 0), new Color(200, 255, 0)),
                TitleConfig.getRareFromID("r1").getMainColors());
    }

    @Test
    void tooltipHandlerLeavesOtherStacksAlone() {
        IContainerTooltipHandler handler = new ComponentTooltipHandler();
        List<String> tip = new ArrayList<>(Arrays.asList("Stone"));
        // Stacks of another item, and title stacks without an id, come back as the same list
        // object with its contents unchanged.
        assertSame(tip, handler.handleItemTooltip(null, new ItemStack(new Item(), 1, 0), 0, 0, tip));
        assertSame(tip, handler.handleItemTooltip(null, new ItemStack(TestGame.mod.getTitle(), 1, 0), 0, 0, tip));
        assertEquals(Arrays.asList("Stone"), tip);
    }
}
