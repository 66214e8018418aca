/*
 * Binds a LuckyWheelBonus into a mini casino card with an activate button. The init block wires
 * the button once per holder. bindData stores the current item in bonus, and the click handler
 * reads that field when a click happens. So each click reports whichever bonus was bound last, and
 * a click made before the first bind is ignored.
 */
package com.melvorix.torsaria.features.common.adapters.bonuses

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.R
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrInvisible
import kotlinx.android.synthetic.main.casino_mini_card_view_x.*

class OneXBonusViewHolder(
    itemView: View,
    private val imageManager: GamesImageManager,
    private val onButtonClick: (LuckyWheelBonus) -> Unit
) : BaseViewHolder<LuckyWheelBonus>(itemView) {

    init {
        with(activate) {
            visibility = View.VISIBLE
            setText(R.string.activate)
            debounceClick {
                bonus?.let { onButtonClick(it) }
            }
        }
    }

    private var bonus: LuckyWheelBonus? = null

    override fun bindData(item: LuckyWheelBonus) {
        bonus = item
        game_descr.text = item.bonusDescription

        // A gameTypeId of 0 skips the background image load for this bind.
        if (item.gameTypeId != 0) {
            val type = TorsaRiaTypeCommon.fromGameId(item.gameTypeId)
            imageManager.loadBackground(game_image, type)
        }

        // The card's tag holds the bound item, so code that has only the card view can reach its
        // bonus.
        card_view.tag = item

        // The count badge is shown only when count > 0. Its text is still set for any count,
        // including 0.
        count.setVisibleOrInvisible(item.count > 0)
        count_text.text =
            containerView.context.getString(R.string.available_with_value, item.count.toString())
    }

    companion object {
        /**
         * Read by TorsaRiaBonusesAdapter as the layout for every row.
         */
        var layoutRes = R.layout.casino_mini_card_view_x
    }
}
