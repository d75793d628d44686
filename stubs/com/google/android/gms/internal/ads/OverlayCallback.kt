// Stand-in for a Google Mobile Ads internal (not served): callback of an ad overlay that closes.
package com.google.android.gms.internal.ads

interface OverlayCallback {
    fun onOverlayClosed(msg: String?, errorCode: Int, description: String?, disableOpenAutoLoop: Boolean)
}
