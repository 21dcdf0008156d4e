// Stand-in for ElegantNetworking's IByteBufSerializable: a packet written to bytes.
package hohserg.elegant.networking.api;

public interface IByteBufSerializable {
}
