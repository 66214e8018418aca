/*
 * Lists daily tournament winner rows and gives neighbouring rows different background colours.
 */
package app.games.adapters

import android.view.View
import androidx.core.content.ContextCompat
import app.viewholder.DailyWinnerViewHolder
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem as StripeItem

class ZebraStripeAdapter : BaseListAdapter<StripeItem>() {

    override fun getItemLayoutId(viewType: Int) = DailyWinnerViewHolder.layoutRes

    override fun createViewHolder(view: View) = DailyWinnerViewHolder(view)

    override fun onBindViewHolder(holder: BaseViewHolder<StripeItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Odd positions get base_800 and even ones base_900, so position 0 gets base_900 and
        // position 1 gets base_800. Both branches set a colour because a recycled holder would
        // otherwise keep the colour from its previous position.
        if (position % 2 == 1)
            holder.containerView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.base_800
                )
            )
        else
            holder.containerView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.base_900
                )
            )
    }
}
