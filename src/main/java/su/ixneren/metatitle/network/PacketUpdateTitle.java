/*
 * Server-to-client message carrying a player's UUID and title ID; lombok's Value supplies the
 * constructor and the getters that PacketUpdateTitleSerializer uses.
 */
package su.ixneren.metatitle.network;

import cpw.mods.fml.client.FMLClientHandler;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.UUID;

import lombok.Value;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import su.ixneren.metatitle.MetaTitleMod;
import su.ixneren.metatitle.extended.TitlePlayer;

@ElegantPacket
@Value
public class PacketUpdateTitle implements ServerToClientPacket {

    private final UUID player;
    private final String titleId;

    @Override
    public void onReceive(Minecraft minecraft) {
        // An update about the local player itself is ignored. Otherwise the ID is set on that
        // player's TitlePlayer when the entity is loaded in the client world, and is handed to the
        // proxy's putTitle under the UUID either way.
        if(this.player.equals(minecraft.field_71439_g.func_110124_au())) return;
        EntityPlayer player = FMLClientHandler.instance().getClient().field_71441_e.func_152378_a(this.player);
        if (player != null) {
            TitlePlayer.get(player).setTitleID(titleId);
        }
        MetaTitleMod.proxy.putTitle(this.player, titleId);
    }
}
