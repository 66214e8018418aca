/*
 * Adapter for a list of DayInfoModel cards that builds every card with DaldeViaViewHolder. It
 * gives each holder the play flag, both click callbacks, the image loader and the string
 * formatter.
 */
package app.daldevia

import android.view.View
import app.bet2.StringFormatter
import day.info.DayInfoModel
import imageloader.ImageLoader
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class DaldeViaAdapter(
    private val playEnabled: Boolean,
    private val imageManager: ImageLoader,
    private val onPlayClick: () -> Unit,
    private val onPlayLuckyWheelClick: () -> Unit,
    private val stringsManager: StringFormatter
) : BaseListAdapter<DayInfoModel>() {

    /**
     * Every card uses the same layout, R.layout.item_weekly_reward_day, whatever the view type.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return DaldeViaViewHolder.getViewType()
    }

    override fun createViewHolder(view: View): BaseViewHolder<DayInfoModel> {
        return DaldeViaViewHolder(view, playEnabled, onPlayClick, onPlayLuckyWheelClick, imageManager, stringsManager)
    }
}
