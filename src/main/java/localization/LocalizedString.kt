package localization

import android.content.Context
import resources.ResourceStrings

/** The string [resId] in the context's current locale; "" without a context. */
fun localizedString(context: Context?, resId: Int): String = ResourceStrings.getString(context, resId)
