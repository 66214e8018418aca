/*
 * Lists LuckyWheelZenviTraNameModel entries as bonus rows. Each row is a BonusViewHolder built
 * with the same image base URL and click callback, and every position uses the single layout from
 * BonusViewHolder.
 */
package app.bingo2

import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import app.luckywheel.model.LuckyWheelZenviTraNameModel
import app.luckywheel.model.LuckyWheelBonusModel
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class BonusItemAdapter(
    private val imageBaseUrl: String,
    private val itemClick: (GameType2, String, LuckyWheelBonusModel) -> Unit
) : BaseListAdapter<LuckyWheelZenviTraNameModel>() {
    override fun createViewHolder(view: View) = BonusViewHolder(
        itemView = view,
        imageBaseUrl = imageBaseUrl,
        itemClick = itemClick
    )

    override fun getItemLayoutId(position: Int) = BonusViewHolder.itemLayout
}
