/*
 * Binds a daily-quest row that offers a lucky-wheel bonus. The game type comes from the bonus's
 * gameTypeId and the text from its description, while the status badge, its colors, the image
 * filter and the click all switch on whether the bonus is enabled. Every change happens inside
 * questBonus?.let, so if questBonus is null nothing is updated and the view keeps its earlier
 * contents.
 */
package quest.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dailyquest.DailyQuestAdapterItem
import app.brilarel.ScreenFactory
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.LuckyWheelBonusModel
import app.ui.ids.ViewIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.games.R
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.views.RoundRectangleTextView

class BonusQuestViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit,
    itemView: View,
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {

    override fun bind(item: DailyQuestAdapterItem) {
        item.questBonus?.let { bonus ->

            val type = GameType2.fromGameId(bonus.luckyWheelBonusModel.gameTypeId)

            // Any bonusEnabled value other than BONUS_ENABLED sets this flag, and this one flag
            // picks the status text, background color, text color, grayscale and click handling
            // together.
            val useNotSupport = bonus.luckyWheelBonusModel.bonusEnabled !=
                    BonusEnabled.BONUS_ENABLED
            val url = imageBaseUrl + type.getBackgroundUrl()
            ScreenFactory.loadImage(
                url,
                itemView.findViewById<ImageView>(ViewIds.quest_image),
                R.drawable.placeholder,
                12f
            )
            itemView.findViewById<TextView>(ViewIds.quest_text).text =
                bonus.luckyWheelBonusModel.bonusDescription
            // Only the badge's text and colors are set here, not its visibility. It shows
            // bonus_used or daily_quest_completed.
            itemView.findViewById<RoundRectangleTextView>(ViewIds.quest_status).text =
                itemView.context.getString(if (useNotSupport) R.string.bonus_used else R.string.daily_quest_completed)
            itemView.findViewById<RoundRectangleTextView>(ViewIds.quest_status).setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (useNotSupport) R.color.success else R.color.brand_1
                )
            )
            itemView.findViewById<RoundRectangleTextView>(ViewIds.quest_status).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (useNotSupport) R.color.white else R.color.diff_text_color
                )
            )

            // Resetting the filter to null for an enabled bonus clears gray left on a recycled
            // view by an earlier row.
            itemView.findViewById<ImageView>(ViewIds.quest_image).colorFilter =
                if (useNotSupport) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null

            // Throttled with TIMEOUT_1000. The click passes the type resolved from the bonus, the
            // bonus's gameName and its lucky-wheel model.
            itemView.setGlobalThrottledClick(Timeout.TIMEOUT_1000) {
                if (!useNotSupport)
                    itemClick.invoke(type, bonus.gameName, bonus.luckyWheelBonusModel)
            }
        }
    }

}
