/*
 * Binds one lucky-wheel bonus row. The image URL is the image base URL plus the game type's
 * background path, and the text is the bonus description. The enabled flag drives the status
 * badge, the dimming, the apply button and the click. Clicks reach the adapter's callback only for
 * bonuses that are still enabled.
 */
package app.bingo2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import app.luckywheel.model.LuckyWheelBonusModel
import app.ui.ImageLoader
import bingo.R
import bingo.binding.BonusItemBinding
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BonusViewHolder(
    itemView: View,
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit
) : BaseViewHolder<LuckyWheelZenviTraNameModel>(itemView) {

    private val binding: BonusItemBinding = BonusItemBinding.bind(itemView)

    override fun bind(item: LuckyWheelZenviTraNameModel) {
        val imageUrl = imageBaseUrl + item.type.getBackgroundUrl()
        ImageLoader.loadImage(
            url = imageUrl,
            image = binding.bonusImage,
            placeholderId = R.drawable.ic_games_square,
            cornerRadius = 10f
        )

        binding.bonusText.text = item.luckyWheelBonusModel.bonusDescription

        // Any value other than BONUS_ENABLED counts as used. A used bonus gets a red "used" badge,
        // half alpha on image and text, no apply button and a click that does nothing.
        val bonusUsed = item.luckyWheelBonusModel.bonusEnabled != BonusEnabled.BONUS_ENABLED

        // The badge shows only for used bonuses, so the green completed text and color are set on
        // it while it is gone.
        binding.bonusStatus.isGone = !bonusUsed
        with(binding.bonusStatus) {
            setText(
                if (bonusUsed) R.string.bingo_bonus_used else R.string.daily_quest_completed
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (bonusUsed) R.color.red_soft_new else R.color.green_new
                )
            )
        }

        binding.bonusImage.alpha = if (bonusUsed) 0.5f else 1f
        binding.bonusText.alpha = if (bonusUsed) 0.5f else 1f
        binding.apply.isGone = bonusUsed
        // The flag is captured at bind time, so a click acts on the state that was shown when the
        // row was bound.
        binding.root.setOnClickListener { onItemClick(bonusUsed, item) }
    }

    private fun onItemClick(bonusUsed: Boolean, item: LuckyWheelZenviTraNameModel) {
        if (!bonusUsed) itemClick(item.type, item.gameName, item.luckyWheelBonusModel)
    }

    companion object {
        val itemLayout: Int = R.layout.bingo_bonus_item_fg
    }
}
