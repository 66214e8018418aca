/*
 * A card panel that tints its background from the theme and exposes three hooks to its owner:
 * click callbacks for the play and buy buttons, an enabled switch for play only, and the text
 * showing how many games are available.
 */
package com.melvorix.torsaria.features.santa.veiws

import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilterByAttr
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import com.melvorix.viewcomponents.BaseFrameLayout
import res.AttrRes
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds

class SantaControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * The init block below looks up root_container, so this layout must contain that id.
     */
    override fun getLayoutView(): Int = LayoutIds.view_santa_control

    init {
        // SRC_IN paints the theme's card_background colour over the drawable's existing shape, so
        // the tint follows whatever shape the layout gives the container.
        findViewById<ConstraintLayout>(ViewIds.root_container).background.setDrawableColorFilterByAttr(
            context = context,
            attrResId = AttrRes.card_background,
            mode = ColorFilterMode.SRC_IN
        )
    }

    fun setActionsFromClick(
        actionPlay: () -> Unit,
        actionBuy: () -> Unit
    ) {
        // Both buttons use the same 500 timeout, so repeated taps inside that window should not
        // each reach the callbacks.
        findViewById<MaterialButton>(ViewIds.play_button).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            actionPlay.invoke()
        }
        findViewById<MaterialButton>(ViewIds.buy_button).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            actionBuy.invoke()
        }
    }

    /**
     * Only play is switched here, so buy stays usable while play is disabled.
     */
    fun setPlayEnabled(enabled: Boolean) {
        findViewById<MaterialButton>(ViewIds.play_button).isEnabled = enabled
    }

    /**
     * The count is passed as text, so a count of 3 fills the string's placeholder as "3".
     */
    fun setGamesCount(countGames: Long) {
        findViewById<TextView>(ViewIds.games_count).text =
            context.getString(StringRes.game_is_available, countGames.toString())
    }

}
