/*
 * Bridges ConnectivityManager's network events into LiveData; postValue is used because these
 * callbacks arrive off the main thread, and quick successive posts can collapse to the last value.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

/** Posts true to [liveData] when a network with internet comes up and false when it is lost. */
class ConnectivityCallback(private val liveData: NetworkStateLiveData) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        liveData.postValue(true)
    }

    override fun onLost(network: Network) {
        liveData.postValue(false)
    }
}
