/*
 * Exposes ImageLoader.loadUri as a plain (ImageView, Uri) function, which the chat fragment hands
 * to MessagesAdapter.
 */
package com.garretia.privelio.presentation

import android.net.Uri
import android.widget.ImageView
import app.image.ImageLoader

internal class LoadUriImageFunction(
    private val imageLoader: ImageLoader,
) : (ImageView, Uri) -> Unit {
    override fun invoke(imageView: ImageView, uri: Uri) {
        imageLoader.loadUri(imageView, uri)
    }
}
