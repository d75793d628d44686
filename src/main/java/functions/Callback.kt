package functions

import callbacks.DialogCallback

/** The name DialogUtilsKt uses for a dialog confirm callback; it is a [DialogCallback]. */
fun interface Callback : DialogCallback
