/*
 * Binds a daily-quest row for a lucky-wheel bonus game: it loads the game image, shows the quest
 * title, and dims text and image to half opacity when the bonus is no longer enabled or the game
 * type is unsupported. In that disabled state a status label names which of the two causes
 * applies, and taps do nothing. Otherwise the label is hidden, and a tap passes the game type,
 * game name, wheel bonus model and game number to itemClick.
 */
package app.quest.ui

import android.view.View
import androidx.core.view.isVisible
import app.dailyquest.DailyQuestAdapterItem
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.LuckyWheelBonusModel
import app.resources.animation.DrawableRes
import app.resources.animation.TextRes
import app.ui.ImageLoader
import app.ui.binding3.QuestStatusBinding
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl as imageName
import zs.isSupported

class BingoBonusViewHolder(
    private val imageBaseUrl: String,
    private val itemClick: (gameType: com.drarorix.gamesmodel.common.configs.TorsaRiaType, gameName: String, wheelBonus: LuckyWheelBonusModel?, gameNumber: Int) -> Unit,
    itemView: View
) : BaseViewHolder<DailyQuestAdapterItem>(itemView) {

    private val viewBinding = QuestStatusBinding.bind(itemView)

    override fun bind(item: DailyQuestAdapterItem) {
        val bonus = item.questBonus.luckyWheelBonusModel

        val bonusDisabled = bonus.bonusEnabled != BonusEnabled.BONUS_ENABLED
        // Both flags feed disabled, but only bonusDisabled picks the status text below, so a used
        // bonus on an unsupported game reads as used.
        val disabled = bonusDisabled || !item.gameType.isSupported()

        ImageLoader.loadImage(
            imageBaseUrl + item.gameType.imageName(),
            viewBinding.questImage,
            DrawableRes.ic_games_square,
            10f
        )
        viewBinding.questText.setText(item.title)
        viewBinding.questText.alpha = if (disabled) 0.5f else 1.0f

        viewBinding.questStatus.isVisible = disabled
        viewBinding.questStatus.setText(
            if (bonusDisabled) TextRes.bingo_bonus_used
            else TextRes.bingo_bonus_not_supported
        )
        viewBinding.questImage.alpha = if (!disabled) 1.0f else 0.5f

        viewBinding.root.setOnClickListener {
            if (!disabled) itemClick.invoke(item.gameType, item.gameName, item.questBonus.luckyWheelBonusModel, item.gameNumber)
        }
    }
}
