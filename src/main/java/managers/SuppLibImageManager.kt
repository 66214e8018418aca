package managers

import android.net.Uri
import android.widget.ImageView
import app.image.ImageLoader
import java.io.File

/** The older chat screen's image loader: hands on to the support component's ImageLoader. */
class SuppLibImageManager(private val imageLoader: ImageLoader) {

    fun loadFileImage(view: ImageView, file: File) = imageLoader.loadFile(view, file)

    fun loadUriImage(view: ImageView, uri: Uri) = imageLoader.loadUri(view, uri)
}
