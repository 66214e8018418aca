/*
 * An ImageView tile that shows one of two backgrounds depending on whether it is active, until an
 * image is set through ImageLoader. After that, activation only toggles isEnabled. setBackgrounds
 * must run before setActive, because both drawables are lateinit. reset clears the loaded flag so
 * that later setActive calls swap the backgrounds again.
 */
package com.melvorix.torsaria.features.galrorel.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.ImageView

import imageloader.ImageLoader

class GalroRelWidget : ImageView {
    private lateinit var backActive: Drawable
    private lateinit var backInactive: Drawable
    private var imageLoaded = false

    private var progress: Float = 0f

    private var image: Drawable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun reset() {
        imageLoaded = false
        progress = 0F
        image = null
    }

    fun setBackgrounds(disabledView: Drawable, enabledView: Drawable) {
        outlineProvider = ViewOutlineProvider.BOUNDS
        backInactive = disabledView
        // The inactive background is drawn at 70% opacity: 255 * 0.7 = 178.5, which is truncated
        // to 178.
        backInactive.alpha = ((255 * 0.7f).toInt())
        backActive = enabledView

        scaleType = ImageView.ScaleType.FIT_XY
    }

    fun setImage(image: Drawable?, imageManager: ImageLoader) {
        this.image = image
        imageManager.setWidgetBackground(this, image)
        imageLoaded = true
    }

    fun setActive(active: Boolean) {
        isEnabled = active

        // Once an image is set, the background swap is skipped so the image is not replaced.
        if (imageLoaded) {
            return
        }

        val back = if (active) backActive else backInactive
        setImageDrawable(back)
    }

    fun isImageLoaded() = imageLoaded
}
