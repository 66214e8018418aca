/*
 * Shows a fixed row of three status chips (ACTIVE, USED and WASTED) and draws at most one of them
 * as selected. Clicks go straight to the listener given to the constructor, and the selection here
 * changes only through selectCategory or resetSelection. Both store the choice and repaint the
 * holders kept in holders. onBindViewHolder applies the stored choice to each holder as it is
 * bound, and onViewRecycled drops recycled holders, so the set tracks only holders that are bound
 * now.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.item_category.view.category_chip
import org.melvorix.games.R
import app.promocode.PromoCodeStatus
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PromocodesCategoryAdapter(
    onItemClickListener: (PromoCodeStatus) -> Unit,
) : BaseListAdapter<PromoCodeStatus>(
    items = listOf(PromoCodeStatus.ACTIVE, PromoCodeStatus.USED, PromoCodeStatus.WASTED),
    itemClick = onItemClickListener
) {

    // Holders currently bound, so the selection can be redrawn without rebinding
    private val holders: MutableSet<BaseViewHolder<PromoCodeStatus>> = mutableSetOf()

    // Category currently selected, applied to holders as they are bound
    private var selectedCategory: PromoCodeStatus? = null

    override fun onBindViewHolder(holder: BaseViewHolder<PromoCodeStatus>, position: Int) {
        // The comparison below reads category, which bind sets, so it relies on super having bound
        // the holder first.
        super.onBindViewHolder(holder, position)
        // Because holders is a set, rebinding the same holder at another position adds no
        // duplicate.
        holders.add(holder)
        (holder as PromocodeCategoryViewHolder).updateSelection(holder.category == selectedCategory)
    }

    override fun onViewRecycled(holder: BaseViewHolder<PromoCodeStatus>) {
        super.onViewRecycled(holder)
        // Without this removal, selectCategory would keep repainting holders that no longer show
        // an item.
        holders.remove(holder)
    }

    /**
     * Clears the stored choice so later binds draw no selection, then paints every tracked chip as
     * unselected.
     */
    fun resetSelection() {
        selectedCategory = null
        holders.forEach { (it as PromocodeCategoryViewHolder).updateSelection(false) }
    }

    /**
     * Repaints the holders that are bound right now; holders bound later get the selection in
     * onBindViewHolder.
     */
    fun selectCategory(category: PromoCodeStatus) {
        // For example, with USED the USED chip gets the brand_1 background and white text, while
        // the ACTIVE and WASTED chips turn transparent with base_500 text.
        selectedCategory = category
        holders.forEach {
            (it as PromocodeCategoryViewHolder).updateSelection(it.category == category)
        }
    }

    override fun getItemLayoutId(viewType: Int) = R.layout.item_category

    override fun createViewHolder(view: View): BaseViewHolder<PromoCodeStatus> {
        return PromocodeCategoryViewHolder(view)
    }

    class PromocodeCategoryViewHolder(
        itemView: View
    ) : BaseViewHolder<PromoCodeStatus>(itemView) {

        /**
         * Holds NONE until the first bind, and the adapter matches it against the stored
         * selection.
         */
        var category = PromoCodeStatus.NONE

        override fun bind(item: PromoCodeStatus) {
            category = item
            // The chip label comes from the status's own title resource.
            itemView.category_chip.text = itemView.context.getString(item.getTitleRes())
        }

        /**
         * Each branch sets both the background and the text colour, so a recycled chip never keeps
         * the look of its previous state.
         */
        fun updateSelection(selected: Boolean) = with(itemView.category_chip) {
            if (selected) {
                chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.brand_1)
                )
                setTextColor(Color.WHITE)
            } else {
                chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.transparent)
                )
                setTextColor(ContextCompat.getColor(context, R.color.base_500))
            }
        }
    }
}
