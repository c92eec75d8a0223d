/*
 * Exposes connectivity as Boolean LiveData whose callback is registered only while at least one
 * observer is active, for networks offering internet capability.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.MutableLiveData

class NetworkStateLiveData(context: Context) : MutableLiveData<Boolean>() {

    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * One callback instance is kept, so onInactive() unregisters exactly what onActive() registered. Unregistering
     * an unknown callback throws.
     */
    private val networkCallback = ConnectivityCallback(this@NetworkStateLiveData)

    override fun onActive() {
        // Only networks with NET_CAPABILITY_INTERNET match; the callback holds this LiveData as
        // its target.
        connectivityManager.registerNetworkCallback(
            NetworkRequest
                .Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), networkCallback)
    }

    override fun onInactive() {
        // Runs when the last active observer goes away, pairing with onActive.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
