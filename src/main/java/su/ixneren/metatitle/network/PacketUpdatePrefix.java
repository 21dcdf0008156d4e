/*
 * A server-to-client packet that carries a player's UUID and tab prefix; on arrival the client
 * proxy stores the prefix under that UUID.
 */
package su.ixneren.metatitle.network;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.UUID;

import lombok.Value;

import net.minecraft.client.Minecraft;

import su.ixneren.metatitle.MetaTitleMod;

@ElegantPacket
@Value
public class PacketUpdatePrefix implements ServerToClientPacket {

    private final UUID uuid;
    private final String prefix;

    @Override
    public void onReceive(Minecraft minecraft) {
        MetaTitleMod.proxy.putPrefix(uuid, prefix);
    }
}
