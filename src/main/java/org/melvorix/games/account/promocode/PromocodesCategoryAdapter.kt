/*
 * Shows a fixed row of three category chips (ACTIVE, USED and WASTED), hands chip clicks to the
 * given listener and paints the selected chip. It remembers every currently bound holder, so
 * selectCategory and deselectAll can repaint visible chips directly. It also stores the selection,
 * so chips bound later pick it up in onBindViewHolder.
 */
package org.melvorix.games.account.promocode

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.item_category.view.*
import org.melvorix.games.R
import org.melvorix.games.stock.promo.model.PromoCodeStatus
import org.melvorix.slots.util.ColorUtils

/**
 * The list and the click listener go to the base adapter; nothing in this class changes the list.
 */
class PromocodesCategoryAdapter(onItemClickListener: ((PromoCodeStatus) -> Unit))
    : BaseSingleItemRecyclerAdapter<PromoCodeStatus>(listOf(PromoCodeStatus.ACTIVE,
                                                            PromoCodeStatus.USED,
                                                            PromoCodeStatus.WASTED), onItemClickListener) {

    // Holders currently bound, so their selection state can be updated
    private val holders = mutableSetOf<BaseViewHolder<PromoCodeStatus>>()

    // Category currently selected, applied to holders as they are bound
    private var selectedCategory: PromoCodeStatus? = null

    override fun createItemViewHolder(view: View) = PromocodeCategoryViewHolder(view)

    override fun onBindViewHolder(holder: BaseViewHolder<PromoCodeStatus>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A set, so rebinding the same holder does not add it twice.
        holders.add(holder)
        (holder as PromocodeCategoryViewHolder).run { setSelected(this.category == selectedCategory) }
    }

    override fun onViewRecycled(holder: BaseViewHolder<PromoCodeStatus>) {
        super.onViewRecycled(holder)
        // Recycled holders are removed, so selection changes stop repainting views that are being
        // reused until they are bound again.
        holders.remove(holder)
    }

    fun deselectAll() {
        selectedCategory = null
        holders.forEach { (it as PromocodeCategoryViewHolder).setSelected(false) }
    }

    /**
     * For example, selectCategory(USED) gives the USED chip a brand_1 background with white text,
     * and the other bound chips a transparent background with base_500 text.
     */
    fun selectCategory(category: PromoCodeStatus) {
        selectedCategory = category
        holders.forEach {
            (it as PromocodeCategoryViewHolder).run { setSelected(this.category == category) }
        }
    }

    @LayoutRes
    override fun getItemLayoutRes(position: Int) = R.layout.item_category

    class PromocodeCategoryViewHolder(itemView: View) : BaseViewHolder<PromoCodeStatus>(itemView) {

        /**
         * NONE until bindData sets the holder's real category.
         */
        var category: PromoCodeStatus = PromoCodeStatus.NONE
            private set

        override fun bindData(item: PromoCodeStatus) {
            category = item
            itemView.category_chip.text = item.getTitle()
        }

        fun setSelected(selected: Boolean) {
            itemView.category_chip.run {
                if (selected) {
                    chipBackgroundColor =
                        ColorStateList.valueOf(ColorUtils.getAppColor(R.color.brand_1))
                    setTextColor(Color.WHITE)
                } else {
                    chipBackgroundColor =
                        ColorStateList.valueOf(ColorUtils.getAppColor(R.color.transparent))
                    setTextColor(ColorUtils.getAppColor(R.color.base_500))
                }
            }
        }
    }
}
