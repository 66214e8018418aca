/*
 * Binds a daily-quest row that tracks points toward a goal: it loads the game image, sets the
 * title, prints formatted current and target points as "current/target", and fills a progress bar.
 * A tap opens the game through itemClick with no wheel bonus, except when the current points
 * exactly equal the finish points.
 */
package app.quest.ui

import android.view.View
import androidx.core.view.isVisible
import app.dailyquest.DailyQuestAdapterItem
import app.luckywheel.model.LuckyWheelBonusModel
import app.resources.animation.DrawableRes
import app.ui.ImageLoader
import app.ui.binding3.QuestProgressBinding
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl as imageName

class QuestProgressViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (gameType: com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon, gameName : String, wheelBonus : LuckyWheelBonusModel?, gameNumber : Int) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {

    private val viewBinding = QuestProgressBinding.bind(itemView)

    override fun bind(item: DailyQuestAdapterItem) {
        ImageLoader.loadImage(
            imageBaseUrl + item.gameType.imageName(),
            viewBinding.questImage,
            DrawableRes.ic_games_square,
            10f
        )
        viewBinding.questText.setText(item.title)
        viewBinding.questPoints.text = "${MoneyFormatter.formatAmount(item.currentPoint)}/${MoneyFormatter.formatAmount(item.finishPoint)}"
        viewBinding.questProgressGroup.isVisible = true
        // The progress bar only takes ints, so fractional points are scaled up
        viewBinding.questProgress.max = (item.finishPoint * 1000.0).toInt()
        // Both values use the same ×1000 scale, so the ratio holds: 2.5 of 10 points gives
        // progress 2500 of max 10000, and toInt drops anything below a thousandth of a point.
        viewBinding.questProgress.progress = (item.currentPoint * 1000.0).toInt()
        viewBinding.root.setOnClickListener {
            if (item.currentPoint != item.finishPoint) itemClick.invoke(item.gameType, item.gameName, null, item.gameNumber)
        }
    }
}
