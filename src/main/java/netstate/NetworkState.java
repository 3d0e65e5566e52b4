package netstate;

/**
 * Whether the device has a usable network.
 */
public enum NetworkState {
   CONNECTED,
   DISCONNECTED
}
