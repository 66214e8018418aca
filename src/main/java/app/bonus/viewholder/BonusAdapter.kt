/*
 * Builds the view holder for each row of a mixed bonus list, choosing by the row's layout id:
 * free-spin rows, bonus-info rows, and deposit-bonus rows for any other layout. All holders share
 * the click listener given to the adapter, and the lifecycle transformer goes only to the
 * free-spin and info holders.
 */
package app.bonus.viewholder

import android.view.View
import app.bonus.BonusAction
import io.reactivex.ObservableTransformer
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class BonusAdapter(
        private val listener: (BonusAction, Pair<Int, String>) -> Unit,
        private val lifecycleTransformer: ObservableTransformer<Any, Any>
) : MultipleAdapter<MultipleItem>() {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<MultipleItem> {
        return when(viewType) {
            org.melvorix.games.R.layout.freespin_item_view -> {
                FreeSpinViewHolder(view, listener, lifecycleTransformer)
            }

            org.melvorix.games.R.layout.bonus_item_view -> {
                // Only this holder gets a reference to the adapter's removeItem, and its arguments
                // come in a different order from the others, with the view last.
                BonusInfoViewHolder(listener, lifecycleTransformer, ::removeItem, view)
            }

            else -> {
                // Every layout id not matched above ends up here, so this branch is the default
                // row type.
                BonusViewHolder(view, listener)
            }
        }
    }
}
