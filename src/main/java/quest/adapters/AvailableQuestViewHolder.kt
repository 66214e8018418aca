/*
 * Binds one daily-quest row: it loads the game's background image, shows the title, and greys out
 * and labels the row when the quest cannot be played. A row is unavailable when its lucky-wheel
 * bonus is not enabled or its game resolves to GAME_UNAVAILABLE. That single result drives the
 * status label, the grayscale filter and the click guard, so the three stay in step.
 */
package quest.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dailyquest.DailyQuestAdapterItem
import app.brilarel.ScreenFactory
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.LuckyWheelBonusModel
import app.ui.ids.ViewIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.getGameId
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.games.R
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.views.RoundRectangleTextView

class AvailableQuestViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {
    override fun bind(item: DailyQuestAdapterItem) {
        // Anything other than BONUS_ENABLED marks the bonus as used.
        val bonusUsed =
            item.questBonus.luckyWheelBonusModel.bonusEnabled != BonusEnabled.BONUS_ENABLED
        // Turns the item's game type into an id and back through GameType, and an id that resolves
        // to GAME_UNAVAILABLE marks the game as unsupported.
        val useNotSupport =
            GameType.fromId(
                item.gameType.getGameId()
            ) == GameType.GAME_UNAVAILABLE
        val unavailable = bonusUsed || useNotSupport

        // Plain string concatenation, so imageBaseUrl has to carry any separator the background
        // path needs.
        val url = imageBaseUrl + item.gameType.getBackgroundUrl()
        ScreenFactory.loadImage(
            url,
            itemView.findViewById<ImageView>(ViewIds.quest_image),
            R.drawable.placeholder,
            12f
        )
        itemView.findViewById<TextView>(ViewIds.quest_text).text = item.title
        itemView.findViewById<RoundRectangleTextView>(ViewIds.quest_status).setVisibleOrGone(unavailable)
        // When both conditions hold, bonus_used wins over bonus_not_supported. When neither holds,
        // the text is still set but the label is hidden.
        itemView.findViewById<RoundRectangleTextView>(ViewIds.quest_status)
            .setText(if (bonusUsed) R.string.bonus_used else R.string.bonus_not_supported)
        // Saturation 0 makes the image gray. Resetting the filter to null otherwise keeps a
        // recycled view from carrying over the gray of an earlier row.
        itemView.findViewById<ImageView>(ViewIds.quest_image).colorFilter =
            if (unavailable) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
        // Clicks are throttled with TIMEOUT_1000. On unavailable rows the listener is still
        // attached but does nothing.
        itemView.setGlobalThrottledClick(Timeout.TIMEOUT_1000) {
            if (!unavailable)
                itemClick.invoke(
                    item.gameType,
                    item.gameName,
                    item.questBonus.luckyWheelBonusModel
                )
        }
    }


}
