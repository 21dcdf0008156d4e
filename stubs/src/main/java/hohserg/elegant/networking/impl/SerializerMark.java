// Stand-in for ElegantNetworking's @SerializerMark: marks the serializer of a packet class.
package hohserg.elegant.networking.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerMark {
    Class<?> packetClass();
}
