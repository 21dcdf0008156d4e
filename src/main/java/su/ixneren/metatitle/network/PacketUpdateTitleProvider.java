/*
 * Tells the elegant networking library, through the PacketProviderMark annotation, that
 * PacketUpdateTitle is a packet belonging to mod ID "metatitle".
 */
package su.ixneren.metatitle.network;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class PacketUpdateTitleProvider implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketUpdateTitle.class;
    }

    @Override
    public String modid() {
        return "metatitle";
    }
}
