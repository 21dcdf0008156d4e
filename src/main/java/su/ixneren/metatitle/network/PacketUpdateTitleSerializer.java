/*
 * Converts PacketUpdateTitle to and from a Netty ByteBuf for the elegant networking library.
 * Writing passes through the Generic and Concretic methods and ends by writing the player UUID and
 * then the title ID string. Reading follows the matching unserialize chain in the same field
 * order.
 */
package su.ixneren.metatitle.network;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketUpdateTitle.class)
public class PacketUpdateTitleSerializer implements ISerializer<PacketUpdateTitle> {
    @Override
    public void serialize(PacketUpdateTitle value, ByteBuf acc) {
        serialize_PacketUpdateTitle_Generic(value, acc);

    }

    @Override
    public PacketUpdateTitle unserialize(ByteBuf buf) {
        return unserialize_PacketUpdateTitle_Generic(buf);

    }

    void serialize_PacketUpdateTitle_Generic(PacketUpdateTitle value, ByteBuf acc) {
        serialize_PacketUpdateTitle_Concretic(value, acc);
    }

    PacketUpdateTitle unserialize_PacketUpdateTitle_Generic(ByteBuf buf) {

        return unserialize_PacketUpdateTitle_Concretic(buf);
    }

    void serialize_PacketUpdateTitle_Concretic(PacketUpdateTitle value, ByteBuf acc) {

        serialize_UUID_Generic(value.getPlayer(), acc);

        serialize_String_Generic(value.getTitleId(), acc);

    }

    /**
     * The UUID is read first and the title string second, the same order
     * serialize_PacketUpdateTitle_Concretic writes them, so a change to one side must be made to
     * both.
     */
    PacketUpdateTitle unserialize_PacketUpdateTitle_Concretic(ByteBuf buf) {
        return new PacketUpdateTitle(

                unserialize_UUID_Generic(buf),

                unserialize_String_Generic(buf)
        );
    }
}
