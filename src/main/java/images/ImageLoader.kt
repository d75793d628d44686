@file:JvmName("ImageLoader")

package images

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a drawable resource into an image view through Glide. */
fun loadImage(imageView: ImageView, drawableRes: Int) {
    // Glide.with(view) scopes the request to the view's host; into() replaces any earlier load on
    // it.
    Glide.with(imageView).load(drawableRes).into(imageView)
}

/** Shows a drawable resource in a view: through Glide for an image view, else as its background. */
fun loadImage(view: View, drawableRes: Int) {
    if (view is ImageView) loadImage(view, drawableRes) else view.setBackgroundResource(drawableRes)
}
