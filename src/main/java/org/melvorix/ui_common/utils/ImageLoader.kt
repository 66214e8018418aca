/*
 * Declares image loading into an ImageView, either from a URL with a drawable placeholder or from
 * a resource, plus helpers that turn a URL or a seconds count into strings.
 */
package org.melvorix.ui_common.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageLoader {
    fun loadImage(target: ImageView, url: String, @DrawableRes placeholder: Int)
    fun loadImageRes(target: ImageView, @DrawableRes res: Int)
    fun loadImageWithCallback(target: ImageView, url: String, @DrawableRes placeholder: Int, callback: (Drawable) -> Unit)
    fun toCdnUrl(url: String): String
    fun formatDuration(seconds: Long): String
}
