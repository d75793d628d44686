package connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the active network reaches the internet now (Koin single; asked before config fetches and ad loads). */
class ConnectivityChecker(private val connectivityManager: ConnectivityManager) {
    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        // Only the internet capability is checked, not validation; no capabilities object counts
        // as offline.
        return connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
