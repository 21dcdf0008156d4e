/*
 * Converts PacketUpdatePrefix to and from a Netty ByteBuf for the elegant networking library.
 * Writing passes through the Generic and Concretic methods and ends by writing the UUID and then
 * the prefix string. Reading goes down the matching unserialize chain, which must take the same
 * two fields in the same order.
 */
package su.ixneren.metatitle.network;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketUpdatePrefix.class)
public class PacketUpdatePrefixSerializer implements ISerializer<PacketUpdatePrefix> {
    @Override
    public void serialize(PacketUpdatePrefix value, ByteBuf acc) {
        serialize_PacketUpdatePrefix_Generic(value, acc);

    }

    @Override
    public PacketUpdatePrefix unserialize(ByteBuf buf) {
        return unserialize_PacketUpdatePrefix_Generic(buf);

    }

    void serialize_PacketUpdatePrefix_Generic(PacketUpdatePrefix value, ByteBuf acc) {
        serialize_PacketUpdatePrefix_Concretic(value, acc);
    }

    PacketUpdatePrefix unserialize_PacketUpdatePrefix_Generic(ByteBuf buf) {

        return unserialize_PacketUpdatePrefix_Concretic(buf);
    }

    void serialize_PacketUpdatePrefix_Concretic(PacketUpdatePrefix value, ByteBuf acc) {

        serialize_UUID_Generic(value.getUuid(), acc);

        serialize_String_Generic(value.getPrefix(), acc);

    }

    /**
     * The UUID argument is read before the string, matching the write order, so the bytes line up
     * with what serialize_PacketUpdatePrefix_Concretic wrote.
     */
    PacketUpdatePrefix unserialize_PacketUpdatePrefix_Concretic(ByteBuf buf) {
        return new PacketUpdatePrefix(

                unserialize_UUID_Generic(buf),

                unserialize_String_Generic(buf)
        );
    }
}
