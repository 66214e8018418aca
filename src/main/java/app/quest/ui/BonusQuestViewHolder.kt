/*
 * Binds a daily-quest row for a bonus whose image, description and click target come from the
 * quest bonus rather than from the item itself. The row is disabled only when the lucky-wheel
 * bonus is not enabled; it then shows a used label on a soft red background, dims text and image
 * to half opacity, and ignores taps. An enabled bonus shows a completed label on green, and a tap
 * forwards the bonus's type, name and wheel model, with the item's game number, to itemClick.
 */
package app.quest.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.dailyquest.DailyQuestAdapterItem
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.LuckyWheelBonusModel
import app.resources.animation.ColorRes
import app.resources.animation.DrawableRes
import app.resources.animation.TextRes
import app.ui.ImageLoader
import app.ui.StringResources
import app.ui.binding3.QuestStatusBinding
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl as imageName

class BonusQuestViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (gameType: com.drarorix.gamesmodel.common.configs.TorsaRiaType, gameName : String, wheelBonus : LuckyWheelBonusModel?, gameNumber : Int) -> Unit,
    private val gamesStringsManager: StringResources,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {

    private val viewBinding = QuestStatusBinding.bind(itemView)

    override fun bind(item: DailyQuestAdapterItem) {
        val bonus = item.questBonus

        val disabled = bonus.luckyWheelBonusModel.bonusEnabled != BonusEnabled.BONUS_ENABLED

        ImageLoader.loadImage(
            imageBaseUrl + bonus.type.imageName(),
            viewBinding.questImage,
            DrawableRes.ic_games_square,
            10f
        )
        viewBinding.questText.setText(bonus.luckyWheelBonusModel.bonusDescription)
        viewBinding.questText.alpha = if (disabled) 0.5f else 1.0f

        // The text comes through StringResources rather than a resource id. It is paired with the
        // background colour set next, so label and colour always follow the same disabled flag.
        viewBinding.questStatus.text =
            gamesStringsManager.getString(if (disabled) TextRes.bingo_bonus_used else TextRes.daily_quest_completed)
        viewBinding.questStatus.setBackgroundColor(
            ContextCompat.getColor(
                viewBinding.root.context,
                if (disabled) ColorRes.red_soft_new else ColorRes.green_new
            )
        )
        viewBinding.questImage.alpha = if (!disabled) 1.0f else 0.5f

        viewBinding.root.setOnClickListener {
            if (!disabled) itemClick.invoke(bonus.type, bonus.gameName, bonus.luckyWheelBonusModel, item.gameNumber)
        }
    }

}
