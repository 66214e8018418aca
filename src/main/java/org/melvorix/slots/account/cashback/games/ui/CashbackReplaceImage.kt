/*
 * Wraps a game image and a select-game overlay. showReplaceImage makes the image visible, hides
 * the overlay and returns the image view so a caller can load into it.
 */
package org.melvorix.slots.account.cashback.games.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import kotlinx.android.synthetic.main.cashback_replace_image.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class CashbackReplaceImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    fun showReplaceImage(): ImageView {
        return replace_game_image.apply {
            setVisibleOrGone(true)
            setCashbackSelectGame(false)
        }
    }

    /**
     * Called with no argument it shows the overlay; passing false hides it.
     */
    fun setCashbackSelectGame(value: Boolean = true) {
        cashback_select_game.setVisibleOrGone(value)
    }

    override fun getLayoutView(): Int = R.layout.cashback_replace_image

}
