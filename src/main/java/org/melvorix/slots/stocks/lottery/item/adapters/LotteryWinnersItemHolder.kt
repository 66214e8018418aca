/*
 * Binds one row of the winners table: a striped background, a highlight for flagged results, and
 * then the number, ticket and prize text. Child views are looked up once and then cached.
 */
package org.melvorix.slots.stocks.lottery.item.adapters

import android.view.View
import android.widget.TextView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.R
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.slots.util.ColorUtils

class LotteryWinnersItemHolder(itemView: View) : BaseViewHolder<WinTableResult>(itemView) {

    /**
     * Maps view ids to the child views found on the first lookup, so rebinding a recycled holder
     * skips findViewById.
     */
    private val viewCache: HashMap<Int, View> = hashMapOf()

    override fun bindData(item: WinTableResult) {

        // An odd k() gives base_800, and an even one gives base_900.
        if (k() % 2 == 1) {
            itemView.setBackgroundColor(ColorUtils.getColor(R.color.base_800))
        } else {
            itemView.setBackgroundColor(ColorUtils.getColor(R.color.base_900))
        }
        // Checked after striping so the highlight colour overwrites the stripe. The else branch
        // resets the text to white because a recycled holder may still carry brand_1 from a
        // previously highlighted row.
        if (item.highlighted) {
            itemView.setBackgroundColor(ColorUtils.getColor(R.color.base_700))
            (findViewByIdCached(R.id.number) as TextView).setTextColor(ColorUtils.getColor(R.color.brand_1))
            (findViewByIdCached(R.id.ticket) as TextView).setTextColor(ColorUtils.getColor(R.color.brand_1))
            (findViewByIdCached(R.id.user_prize) as TextView).setTextColor(ColorUtils.getColor(R.color.brand_1))
        } else {
            (findViewByIdCached(R.id.number) as TextView).setTextColor(ColorUtils.getColor(R.color.white))
            (findViewByIdCached(R.id.ticket) as TextView).setTextColor(ColorUtils.getColor(R.color.white))
            (findViewByIdCached(R.id.user_prize) as TextView).setTextColor(ColorUtils.getColor(R.color.white))
        }
        (findViewByIdCached(R.id.number) as TextView).text = item.number.toString()
        (findViewByIdCached(R.id.ticket) as TextView).text = item.ticket.toString()
        (findViewByIdCached(R.id.user_prize) as TextView).text = item.userPrize
    }

    private fun findViewByIdCached(id: Int): View? {
        // A null lookup is not cached, so a missing id is searched for again on every call.
        return viewCache[id] ?: itemView.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object
}
