/*
 * Declares loading an image from a Uri or a File into an ImageView.
 */
package app.image

import android.net.Uri
import android.widget.ImageView
import java.io.File

interface ImageLoader {

    fun loadUri(view: ImageView, uri: Uri)
    fun loadFile(view: ImageView, file: File)
}
