package functions

import callbacks.RingtoneSetListener

/** The name DialogUtilsKt uses for the set-ringtone sheet's callback; it is a [RingtoneSetListener]. */
fun interface SelectionCallback : RingtoneSetListener
