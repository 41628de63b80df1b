package network;

/**
 * Told by NetWorkChangReceiver when a Wi-Fi or mobile network has connected.
 */
public interface NetworkChangeListener {
    void onConnected();
}
