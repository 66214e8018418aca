/*
 * Stacks a game image under a "select game" overlay. resetImage shows the image, hides the overlay
 * and returns the image view for the caller to load into. setCashbackSelectGame toggles only the
 * overlay.
 */
package org.melvorix.slots.feature.cashback.games.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class CashbackReplaceImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    override fun getLayoutView(): Int = R.layout.cashback_replace_image

    /**
     * Inside with, setVisibleOrGone and findViewById act on the image view itself, and
     * findViewById returns that same view because its id matches. setCashbackSelectGame is this
     * frame's own method.
     */
    fun resetImage(): ImageView = with(findViewById<ImageView>(ViewIds.replace_game_image)) {
        setVisibleOrGone(true)
        setCashbackSelectGame(false)
        findViewById<ImageView>(ViewIds.replace_game_image)
    }

    /**
     * The default true shows the overlay, and resetToNoGame relies on that default.
     */
    fun setCashbackSelectGame(canView: Boolean = true) {
        findViewById<ConstraintLayout>(ViewIds.cashback_select_game).setVisibleOrGone(canView)
    }
}
