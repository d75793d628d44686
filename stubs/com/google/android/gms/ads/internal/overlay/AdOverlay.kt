// Stand-in for a Google Mobile Ads internal (not served): an ad overlay with its close listener.
package com.google.android.gms.ads.internal.overlay

import com.google.android.gms.internal.ads.OverlayCloseListener

class AdOverlay(@JvmField var closeListener: OverlayCloseListener? = null)
