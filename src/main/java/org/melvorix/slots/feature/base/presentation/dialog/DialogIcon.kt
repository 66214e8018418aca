/*
 * Pairs each dialog icon choice with its drawable resource.
 */
package org.melvorix.slots.feature.base.presentation.dialog

import androidx.annotation.DrawableRes
import org.melvorix.games.R

enum class DialogIcon(
    @DrawableRes
    val iconId: Int
) {
    BACK(R.drawable.ic_arrow_back),
    CLOSE(R.drawable.ic_close_white)
}
