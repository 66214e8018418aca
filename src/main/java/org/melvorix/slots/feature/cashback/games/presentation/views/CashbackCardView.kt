/*
 * Shows a cashback card in one of two looks: a "no game" prompt, or a chosen game's name, cashback
 * rate (3% or 5%) and a matching star. setType stores the game type and loads the game's
 * background into the inner CashbackReplaceImage. setCashBack then reads that stored type to
 * choose between the no-game texts and the name-plus-percent texts. So setType must come before
 * setCashBack for the game texts to appear.
 */
package org.melvorix.slots.feature.cashback.games.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import app.ui.ids.ViewIds
import app.ui.ImageLoader
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout

class CashbackCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    override fun getLayoutView(): Int = R.layout.card_cashback_view

    /**
     * Stays null until setType; resetToNoGame leaves it unchanged, so a later setCashBack still
     * shows game texts.
     */
    private var gameType: GameType? = null

    fun resetToNoGame() {
        // Shows the select-game overlay again, but the game image underneath is not hidden.
        findViewById<CashbackReplaceImage>(ViewIds.cashback_game_image).setCashbackSelectGame()
        findViewById<TextView>(ViewIds.cashback_title).setText(context.getString(R.string.cash_back_game_no_found))
        findViewById<TextView>(ViewIds.cashback_game_descr).setText(context.getString(R.string.cash_back_choose))
        findViewById<ImageView>(ViewIds.cashback_star).setImageResource(R.drawable.ic_cash_back_star_3)
    }

    /** The waiting look while the card's game loads: the no-game texts and image until setType/setCashBack. */
    fun showProgress() = resetToNoGame()

    fun setCashBack(percent5: Boolean, isSlots: Boolean, gameName: String = "") {
        // Only a non-null gameType lets gameName replace the no-game title.
        findViewById<TextView>(ViewIds.cashback_title).setText(if (gameType == null) context.getString(R.string.cash_back_game_no_found) else gameName)
        findViewById<TextView>(ViewIds.cashback_game_descr).setText(if (gameType != null) context.getString(R.string.cash_back_upper, if (percent5) "5%" else "3%") else context.getString(
            R.string.cash_back_choose))

        // Example: percent5 = true gives "5%" in the description and the 5-star icon; false gives
        // "3%" and the 3-star icon.
        val star = if (!percent5) {
            R.drawable.ic_cash_back_star_3
        } else {
            R.drawable.ic_cashback_star_5
        }
        findViewById<ImageView>(ViewIds.cashback_star).setImageResource(star)
    }

    fun setType(
        type: GameType,
        imageBaseUrl: String,
    ) {
        gameType = type
        // The URL is imageBaseUrl followed directly by the type's background path, with no
        // separator added. resetImage hides the select-game overlay and returns the image view
        // that receives the load.
        ImageLoader.loadImage(
            imageBaseUrl + type.getBackgroundUrl(),
            findViewById<CashbackReplaceImage>(ViewIds.cashback_game_image).resetImage(),
            R.drawable.placeholder,
            12f
        )
    }
}
