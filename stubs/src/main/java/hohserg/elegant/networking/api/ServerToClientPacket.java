// Stand-in for ElegantNetworking's ServerToClientPacket: sent as bytes and received by the client
// of this process.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.ISerializer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public interface ServerToClientPacket extends IByteBufSerializable {
    void onReceive(Minecraft minecraft);

    default void sendToClients() {
        ISerializer.transfer(this).onReceive(Minecraft.func_71410_x());
    }

    /**
     * Received only when the target is the player that this client plays.
     */
    default void sendToPlayer(EntityPlayerMP player) {
        EntityPlayer self = Minecraft.func_71410_x().field_71439_g;
        if (self != null && self.func_110124_au().equals(player.func_110124_au()))
            sendToClients();
    }
}
