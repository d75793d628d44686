// Stand-in for a Google Mobile Ads internal (not served): callback of an ad overlay.
package com.google.android.gms.internal.ads

interface Wd {
    fun x(msg: String?, errorCode: Int, description: String?, disableOpenAutoLoop: Boolean)
}
