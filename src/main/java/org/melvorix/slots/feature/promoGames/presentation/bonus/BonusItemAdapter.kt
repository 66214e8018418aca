/*
 * Lists lucky-wheel bonus entries as bonus_card_view rows, building one BonusItemViewHolder per
 * row with the image base URL and the click callback.
 */
package org.melvorix.slots.feature.promoGames.presentation.bonus

import android.view.View
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import app.luckywheel.model.LuckyWheelBonusModel
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class BonusItemAdapter(
    private val itemClick: (GameType, String, LuckyWheelBonusModel) -> Unit,
    private val imageBaseUrl: String
) : BaseListAdapter<LuckyWheelZenviTraNameModel>() {

    /**
     * Every position uses the same card layout, so the position argument is ignored.
     */
    override fun getItemLayoutId(position: Int) = R.layout.bonus_card_view

    override fun createViewHolder(view: View) = BonusItemViewHolder(view, imageBaseUrl, itemClick)
}
