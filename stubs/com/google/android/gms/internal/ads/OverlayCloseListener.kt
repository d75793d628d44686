// Stand-in for a Google Mobile Ads internal (not served): listener told when an ad overlay closes.
package com.google.android.gms.internal.ads

interface OverlayCloseListener {
    fun onOverlayClosed()
}
