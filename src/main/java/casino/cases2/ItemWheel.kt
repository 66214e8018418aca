/*
 * Wheel entry pairing a drawable with its int id. bet defaults to empty.
 */
package casino.cases2

import android.graphics.drawable.Drawable

data class ItemWheel(
    var bet: String = "",
    val image: Drawable,
    val imageInt: Int,
)
