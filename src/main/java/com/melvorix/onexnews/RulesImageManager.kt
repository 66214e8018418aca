/*
 * Declares how an image at a URL is loaded into an ImageView.
 */
package com.melvorix.onexnews

import android.widget.ImageView

interface RulesImageManager {
    fun loadImage(url: String, imageView: ImageView)
}
