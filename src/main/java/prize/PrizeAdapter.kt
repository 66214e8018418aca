/*
 * List adapter for RuleModel rows. Each row inflates view_prize and is bound by a PrizeViewHolder
 * that shares the adapter's single ImageLoader.
 */
package prize

import android.view.View
import app.content.RuleModel
import app.images.ImageLoader
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PrizeAdapter(private val imageManager: ImageLoader) : BaseListAdapter<RuleModel>() {
    override fun createViewHolder(view: View): BaseViewHolder<RuleModel> {
        return PrizeViewHolder(view, imageManager)
    }

    override fun getItemLayoutId(viewType: Int) = R.layout.view_prize
}
