/*
 * Picks a view holder for each row of the gifts list by its view type, which matches a layout id,
 * and gives every holder the same listener and lifecycle transformer.
 */
package org.melvorix.slots.account.gifts.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import io.reactivex.ObservableTransformer
import org.melvorix.games.R
import org.melvorix.slots.account.gifts.models.StateListener

class GiftsAdapter(
    private val listener: (StateListener, Pair<Int, String>) -> Unit,
    private val lifecycleTransformer: ObservableTransformer<Any, Any>
) : BaseMultipleItemRecyclerAdapter<MultipleType>() {
    override fun createViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<MultipleType> {
        // Any view type other than the two named layouts falls through to BonusProgressViewHolder.
        // Only the bonus_item_view holder also gets the adapter's remove function.
        return when (viewType) {
            R.layout.bonus_item_view -> GiftsViewHolder(listener, lifecycleTransformer, this::remove, view)
            R.layout.freespin_item_view -> FreespinViewHolder(
                view,
                listener,
                lifecycleTransformer
            )
            else -> BonusProgressViewHolder(view, listener)
        }
    }
}
