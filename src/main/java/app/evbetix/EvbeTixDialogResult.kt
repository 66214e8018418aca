/*
 * Carries a bitmap, an x and y position, a width, a height and two texts; x and y are read through
 * getPositionX and getPositionY, the rest through matching getters.
 */
package app.evbetix

import android.graphics.Bitmap

data class EvbeTixDialogResult(
    private val image: Bitmap,
    private val x: Float,
    private val y: Float,
    private val dialogWidth: Float,
    private val dialogHeight: Float,
    private val text: String,
    private val bonusText: String
) {

    fun getBonusText(): String {
        return bonusText
    }

    fun getDialogHeight(): Float {
        return dialogHeight
    }

    fun getDialogWidth(): Float {
        return dialogWidth
    }

    fun getImage(): Bitmap {
        return image
    }

    fun getText(): String {
        return text
    }

    fun getPositionX(): Float {
        return x
    }

    fun getPositionY(): Float {
        return y
    }
}
