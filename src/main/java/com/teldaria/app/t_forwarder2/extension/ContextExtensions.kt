package com.teldaria.app.t_forwarder2.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when the active network is connected to the internet. */
fun Context.isOnline(): Boolean {
    // A missing service, no active network or no capabilities for it each give false instead of an
    // exception.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
