// Stand-in for ElegantNetworking's ISerializer: writes a packet to a ByteBuf and reads it back.
package hohserg.elegant.networking.impl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public interface ISerializer<T> {
    void serialize(T value, ByteBuf acc);

    T unserialize(ByteBuf buf);

    default void serialize_UUID_Generic(UUID value, ByteBuf acc) {
        acc.writeLong(value.getMostSignificantBits());
        acc.writeLong(value.getLeastSignificantBits());
    }

    default UUID unserialize_UUID_Generic(ByteBuf buf) {
        return new UUID(buf.readLong(), buf.readLong());
    }

    default void serialize_String_Generic(String value, ByteBuf acc) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        acc.writeInt(bytes.length);
        acc.writeBytes(bytes);
    }

    default String unserialize_String_Generic(ByteBuf buf) {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Writes the packet with the serializer marked for its class, shipped beside it as
     * NameSerializer, and reads it back from the bytes.
     */
    @SuppressWarnings("unchecked")
    static <T> T transfer(T packet) {
        try {
            Class<?> type = Class.forName(packet.getClass().getName() + "Serializer");
            if (type.getAnnotation(SerializerMark.class).packetClass() != packet.getClass())
                throw new IllegalStateException(type + " is not marked for " + packet.getClass());
            ISerializer<T> serializer = (ISerializer<T>) type.getDeclaredConstructor().newInstance();
            ByteBuf buf = Unpooled.buffer();
            serializer.serialize(packet, buf);
            return serializer.unserialize(buf);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
