package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import imageloader.ImageLoader
import telvalio.R
import org.melvorix.ui_common.utils.AndroidUtils

/**
 * One bonus of the casino bonus panel: its type icon (the bonus button's icon rule,
 * CasinoBonusButtonViewNew) and its description. The row is built in code.
 */
class BonusRowViewHolder private constructor(
    private val row: LinearLayout,
    private val icon: ImageView,
    private val title: TextView,
    private val imageManager: ImageLoader
) : RecyclerView.ViewHolder(row) {

    fun bind(bonus: Bonus, onClick: (Bonus) -> Unit) {
        imageManager.loadResourceImage(row.context, iconRes(bonus), icon)
        title.text = bonus.bonusDescription
        row.setOnClickListener { onClick(bonus) }
    }

    private fun iconRes(bonus: Bonus): Int = when (bonus.bonusType) {
        BonusType.RETURN_HALF -> R.drawable.ic_bonus_x_2
        BonusType.FREE_BET -> R.drawable.ic_bonus_free_game
        BonusType.DOUBLE_BONUS -> R.drawable.ic_bonus_x2
        else -> R.drawable.ic_bonus_new
    }

    companion object {
        fun create(parent: ViewGroup, imageManager: ImageLoader): BonusRowViewHolder {
            val context = parent.context
            val padding = AndroidUtils.dpToPx(context, 8f)
            val iconSize = AndroidUtils.dpToPx(context, 32f)
            val icon = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
            }
            val title = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                setPadding(padding, 0, 0, 0)
            }
            val row = LinearLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(icon)
                addView(title)
            }
            return BonusRowViewHolder(row, icon, title, imageManager)
        }
    }
}
