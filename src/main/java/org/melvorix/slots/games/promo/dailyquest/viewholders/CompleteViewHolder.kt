/*
 * Binds a daily quest row for a completed quest, driven by item.zenviTraName rather than
 * item.gameType. The game type comes from the bonus's gameTypeId. Whether the bonus is still
 * enabled picks the status text, its colors, a grayscale filter and whether a debounced tap
 * reaches itemClick. Items without zenviTraName get emptied text and image and no click listener.
 */
package org.melvorix.slots.games.promo.dailyquest.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesmodel.luckywheel.models.BonusEnabledType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.utils.globalDebounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_daily_quest.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.IconsHelper
import org.melvorix.slots.util.StringUtils

class CompleteViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (gameType: TorsaRiaTypeCommon, title: String, bonus: LuckyWheelBonus?) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {
    override fun bindData(item: DailyQuestAdapterItem) {
        // With no zenviTraName the views are emptied and the click is dropped.
        if (item.zenviTraName == null) with(itemView) {
            quest_text.text = null
            quest_status.text = null
            quest_image.setImageDrawable(null)
            setOnClickListener(null)
        }
        item.zenviTraName?.let { zenviTraName ->
            val gameTypeItem =
                TorsaRiaTypeCommon.fromGameId(zenviTraName.luckyWheelBonus.gameTypeId)
            // Elvis binds tighter than !=, so this reads as (bonusEnabled ?: NOTHING) !=
            // BONUS_ENABLED. For example, a null bonusEnabled becomes NOTHING and gives true, so
            // the row is shown as bonus used.
            val itemAlpha: Boolean =
                zenviTraName.luckyWheelBonus.bonusEnabled
                    ?: BonusEnabledType.NOTHING != BonusEnabledType.BONUS_ENABLED
            with(itemView) {
                val imageSource = imageBaseUrl + gameTypeItem.getBackgroundUrl()
                IconsHelper.loadUrl(imageSource, quest_image, 12f)
                quest_text.text = zenviTraName.luckyWheelBonus.bonusDescription
                // When itemAlpha is true the label reads bonus used, otherwise daily quest
                // completed.
                quest_status.text = StringUtils.getStringOrEmpty(
                    if (itemAlpha) R.string.bonus_used else R.string.daily_quest_completed
                )
                // Background and text colors are set in both branches on each bind, so a row bound
                // again does not keep the colors of its previous state.
                quest_status.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (itemAlpha) R.color.success else R.color.brand_1
                    )
                )
                quest_status.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (itemAlpha) R.color.white else R.color.diff_text_color
                    )
                )
                // Already used bonuses are shown in grayscale
                quest_image.colorFilter = if (itemAlpha) {
                    ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                } else {
                    null
                }
                // A debounce interval of 1000 guards against repeated taps.
                globalDebounceClick(debounceInterval = 1000) {
                    if (!itemAlpha) {
                        // Only reached when the bonus is still enabled. The bonus object is passed
                        // so the callback gets it together with the game name.
                        itemClick(
                            gameTypeItem,
                            zenviTraName.gameName,
                            zenviTraName.luckyWheelBonus
                        )
                    }
                }
            }
        }
    }

    companion object
}
