/*
 * Binds a daily quest row whose reward is a lucky wheel bonus. It loads the game background into
 * the image and shows the item title. It then uses the bonus state and the game id to decide
 * whether the game can be opened. When it cannot, the row shows a status label, turns the image
 * grayscale and ignores taps. Otherwise a debounced tap hands the game type, game name and bonus
 * to the itemClick callback given by the owner.
 */
package org.melvorix.slots.games.promo.dailyquest.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.utils.globalDebounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.item_daily_quest.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.IconsHelper

class BonusViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (gameType: TorsaRiaTypeCommon, title: String, bonus: LuckyWheelBonus?) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {
    override fun bindData(item: DailyQuestAdapterItem) {
        // A missing zenviTraName, luckyWheelBonus or bonusEnabled falls back to NOTHING, which
        // counts as not enabled.
        val bonusEnabled =
            item.zenviTraName?.luckyWheelBonus?.bonusEnabled ?: BonusEnabledType.NOTHING
        val isGameUnavailable = bonusEnabled != BonusEnabledType.BONUS_ENABLED ||
                TorsaRiaType.fromId(item.gameType.getGameId()) == TorsaRiaType.GAME_UNAVAILABLE
        with(itemView) {
            val imageSource = imageBaseUrl + item.gameType.getBackgroundUrl()
            IconsHelper.loadUrl(imageSource, quest_image, 12f)
            quest_text.text = item.title
            quest_status.setVisibleOrGone(isGameUnavailable)
            // bonus_used covers any bonus that is not enabled. bonus_not_supported is only reached
            // when the bonus is enabled but the game id maps to GAME_UNAVAILABLE.
            quest_status.setText(if (bonusEnabled != BonusEnabledType.BONUS_ENABLED) R.string.bonus_used else R.string.bonus_not_supported)
            // Unavailable games are shown in grayscale
            quest_image.colorFilter = if (isGameUnavailable) {
                ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            } else {
                // Setting null clears a grayscale filter left on this image by an earlier bind.
                null
            }
            // The click handler is set again on every bind, and taps on unavailable rows reach it
            // but do nothing.
            globalDebounceClick(debounceInterval = 1000) {
                if (!isGameUnavailable) {
                    itemClick(
                        item.gameType,
                        item.gameName,
                        item.zenviTraName?.luckyWheelBonus
                    )
                }
            }
        }
    }

    companion object
}
