/*
 * Loads images into an ImageView with Glide, except for the listed flag URLs, which get the
 * placeholder directly.
 */
package com.melvorix.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.melvorix.utils.GlideCutUrl

/**
 * True when the URL contains any of the four literal paths anywhere in it.
 */
private fun isFlagUrl(url: String) =
    listOf("flags/0.svg", "flags/0.png", "flags/-1.svg", "flags/-1.png").map {
        url.contains(it)
    }.any { it }

fun loadImage(view: ImageView, url: String, placeholder: Int) {
    if (isFlagUrl(url)) {
        view.setImageResource(placeholder)
        return
    }

    // The placeholder shows while loading; ALL caches both the fetched data and the transformed
    // image on disk.
    Glide.with(view)
        .load(GlideCutUrl(url))
        .placeholder(placeholder)
        .transform(FitCenter())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}
