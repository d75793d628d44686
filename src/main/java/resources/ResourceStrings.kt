package resources

import android.content.Context
import androidx.core.content.ContextCompat

/** Strings in the context's current locale (ContextCompat.getString); "" without a context. */
object ResourceStrings {
    @JvmStatic
    fun getString(context: Context?, resId: Int): String =
        if (context == null) "" else ContextCompat.getString(context, resId)
}
