@file:JvmName("ImageLoader")

package images

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads a drawable resource into an image view through Glide. */
fun loadImage(imageView: ImageView, drawableRes: Int) {
    Glide.with(imageView).load(drawableRes).into(imageView)
}

/** Loads a drawable resource through Glide and shows it as the view's background. */
fun loadImage(view: View, drawableRes: Int) {
    if (view is ImageView) {
        loadImage(view, drawableRes)
        return
    }
    Glide.with(view).load(drawableRes).into(object : CustomViewTarget<View, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            getView().background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            getView().background = errorDrawable
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            getView().background = placeholder
        }
    })
}
