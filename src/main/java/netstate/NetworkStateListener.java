package netstate;

/**
 * A screen that hears when the network comes and goes.
 */
public interface NetworkStateListener {
   void onStateChanged(NetworkState state);

   void showNetworkState(boolean connected);
}
