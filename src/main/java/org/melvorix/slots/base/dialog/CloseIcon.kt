/*
 * Pairs each close-button style with its drawable resource.
 */
package org.melvorix.slots.base.dialog

import org.melvorix.games.R

enum class CloseIcon(val iconId: Int) {
    BACK(R.drawable.ic_arrow_back),
    CLOSE(R.drawable.ic_close_white)
}
