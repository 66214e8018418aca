/*
 * Pairs a gallery image URI with a mutable picked flag and gives it value equality over both.
 */
package app.gallery

import android.net.Uri

/**
 * isPicked is a var that also feeds hashCode, so flipping it changes the hash of an instance
 * already stored in a hash set or map.
 */
class GalleryImage (val imageUri: Uri, var isPicked: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryImage) return false
        if (imageUri != other.imageUri) return false
        // The same URI with a different picked state counts as unequal.
        if (isPicked != other.isPicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageUri.hashCode()
        result = 31 * result + (if (isPicked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "GalleryImage(imageUri=$imageUri, isPicked=$isPicked)"
    }
}
