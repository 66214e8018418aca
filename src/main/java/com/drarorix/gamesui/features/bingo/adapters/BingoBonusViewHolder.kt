/*
 * Binds one lucky wheel bonus row. It loads a background image for the bonus's game type, shows
 * the description, then styles the row and sets its click handling by whether the bonus is
 * enabled.
 */
package com.drarorix.gamesui.features.bingo.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.backgroundUrl
import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.melvorix.utils.ColorAssistant
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

import kotlinx.android.synthetic.main.bingo_bonus_item_fg.*

class BingoBonusViewHolder(
        itemView: View,
        private val imageBaseUrl: String,
        private val itemClick: (TorsaRiaTypeCommon, String, LuckyWheelBonus) -> Unit
) : BaseViewHolder<LuckyWheelZenviTraName>(itemView) {

    override fun bindData(item: LuckyWheelZenviTraName) {
        val gameType = TorsaRiaTypeCommon.from(item.luckyWheelBonus.gameTypeId)
        // The base url and the type's background path are joined directly with no separator, so a
        // base of img/ and a path of bg.png give img/bg.png.
        val imageUrl = "%s%s".format(imageBaseUrl, gameType.backgroundUrl)

        TorsaRiaUtils.loadImage(imageUrl, bonus_image, R.drawable.ic_games_square)
        bonus_name.text = item.luckyWheelBonus.bonusDescription

        // A missing status counts as NOTHING, so a bonus with no status is shown as unavailable.
        val bonusStatus = item.luckyWheelBonus.bonusEnabled ?: BonusEnabledType.NOTHING
        val unavailable = bonusStatus != BonusEnabledType.BONUS_ENABLED
        bonus_status.setVisibleOrGone(unavailable)
        // Size, line count and colour are set on every bind because holders are reused and would
        // otherwise keep the previous row's look.
        bonus_name.textSize = if (unavailable) 14f else 16f
        bonus_name.maxLines = if (unavailable) 2 else 3
        val textColorAttr = if (unavailable) R.attr.text_color_secondary else R.attr.text_color_primary
        bonus_name.setTextColor(ColorAssistant.resolveColor(containerView.context, textColorAttr))

        if (unavailable) {
            // Unavailable bonuses are shown greyed out and ignore clicks
            bonus_image.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            // An empty listener replaces the one from an earlier bind of this reused view, so a
            // tap does nothing instead of reporting a different bonus.
            itemView.setOnClickListener { }
        } else {
            // Clears the grey filter that an earlier unavailable row may have left on this reused
            // view.
            bonus_image.colorFilter = null
            itemView.setOnClickListener { itemClick(gameType, item.gameName, item.luckyWheelBonus) }
        }
    }

    companion object {
        val layoutId: Int = R.layout.bingo_bonus_item_fg
    }

}

/** The game type of a server game id (native where the app has the game, else web). */
private fun TorsaRiaTypeCommon.Companion.from(gameId: Int): TorsaRiaTypeCommon = fromGameId(gameId)
