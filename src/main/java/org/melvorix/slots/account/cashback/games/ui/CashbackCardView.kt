/*
 * Displays a cashback card for one game. setType stores the game type and loads its background
 * image, and setCashBack fills the title, percentage text and star icon. resetToDefault puts the
 * card back into its empty prompt state. Call setType before setCashBack, because setCashBack
 * shows the game name and percentage only once a type is stored.
 */
package org.melvorix.slots.account.cashback.games.ui

import android.content.Context
import android.util.AttributeSet
import app.ui.ImageLoader
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import kotlinx.android.synthetic.main.card_cashback_view.view.*
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout

class CashbackCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setType runs; setCashBack reads it to choose between the game texts and the
     * not-found and choose texts.
     */
    private var gameType: TorsaRiaTypeCommon? = null

    fun resetToDefault() {
        cashback_game_image.setCashbackSelectGame()
        cashback_title.text =
            context.getString(R.string.cash_back_game_no_found)
        cashback_game_descr.text =
            context.getString(R.string.cash_back_choose)
        cashback_star.setImageResource(R.drawable.ic_cash_back_star_3)
    }

    fun setCashBack(value: Boolean, isCashBackUp: Boolean, gameName: String = "") {
        cashback_title.text =
            if (gameType != null) gameName else context.getString(R.string.cash_back_game_no_found)
        cashback_game_descr.text =
            if (gameType != null) context.getString(
                R.string.cash_back_upper, if (value) "5%" else "3%"
            )
            else context.getString(R.string.cash_back_choose)
        // With value true the description gets "5%" and the five-star icon; with false it gets
        // "3%" and the three-star icon.
        cashback_star.setImageResource(
            if (value) R.drawable.ic_cashback_star_5 else R.drawable.ic_cash_back_star_3
        )
    }

    fun setType(type: TorsaRiaTypeCommon, imageBaseUrl : String) {
        this.gameType = type
        (imageBaseUrl + type.getBackgroundUrl()).run {
            ImageLoader.loadImage(
                this,
                cashback_game_image.resetImage(),
                R.drawable.placeholder,
                12f
            )
        }
    }

    override fun getLayoutView(): Int = R.layout.card_cashback_view

}
