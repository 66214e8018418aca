/*
 * Exposes ImageLoader.loadFile as a plain (ImageView, File) function, which the chat fragment
 * hands to MessagesAdapter.
 */
package com.garretia.privelio.presentation

import android.widget.ImageView
import app.image.ImageLoader
import java.io.File

internal class LoadFileImageFunction(
    private val imageLoader: ImageLoader,
) : (ImageView, File) -> Unit {
    override fun invoke(imageView: ImageView, file: File) {
        imageLoader.loadFile(imageView, file)
    }
}
