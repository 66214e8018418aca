/*
 * Binds a product tile: its name, a logo loaded with Glide behind a shimmer placeholder, and a tap
 * target that toggles the product's own isSelected flag. Selection styling is applied at bind and
 * again after each tap, and the adapter's callback runs after that. When selectable is true, every
 * tile shows selected styling whatever its flag.
 */
package org.melvorix.slots.casino.filter.products

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.games.R
import org.melvorix.slots.R.id
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout
import android.view.View

class CasinoProductHolder(
    itemView: View,
    private val onItemClick: () -> Unit,
    private val selectable: Boolean,
) : BaseViewHolder<AggregatorProduct>(itemView) {
    override fun bindData(item: AggregatorProduct) {
        super.bindData(item)
        // Starting state before the load finishes; applySelectionState below sets alpha again
        // straight away for the current flag.
        itemView.findViewById<ImageView>(id.product_logo).alpha = 0.6f
        itemView.findViewById<ConstraintLayout>(id.root_product).setVisibleOrGone(true)
        itemView.findViewById<ShimmerFrameLayout>(id.shimmer_view).startShimmer()
        itemView.findViewById<TextView>(id.product_name).text = item.name

        Glide.with(itemView.context).load(item.logoUrl)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Hides root_product and stops the shimmer once the image is ready; returning
                    // false lets Glide still set the drawable on the target as well.
                    itemView.findViewById<ConstraintLayout>(id.root_product)
                        .setVisibleOrGone(false)
                    itemView.findViewById<ShimmerFrameLayout>(id.shimmer_view)
                        .stopShimmer()
                    itemView.findViewById<ImageView>(id.product_logo).setImageDrawable(resource)

                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // On failure root_product stays visible and the shimmer shows its error state
                    // instead of the logo.
                    itemView.findViewById<ShimmerFrameLayout>(id.shimmer_view)
                        .stopShimmer()
                    itemView.findViewById<ShimmerFrameLayout>(id.shimmer_view).showError()
                    return false
                }
            })
            .into(itemView.findViewById<ImageView>(id.product_logo))

        applySelectionState(item.isSelected)

        itemView.findViewById<ImageView>(id.choose_product).setOnClickListener {
            // Mutates the bound model itself, so a later bind of the same object keeps the choice.
            item.isSelected = !item.isSelected

            applySelectionState(item.isSelected)

            onItemClick()
        }

    }

    /**
     * Example: selectable false and selected false gives a grey logo at alpha 0.6 with a
     * transparent marker; a tap sets selected true, giving full colour, alpha 1 and the
     * selectable_brand_1 marker. With selectable true the first branch is always taken.
     */
    private fun applySelectionState(selected: Boolean) {
        if (selected || selectable) {
            itemView.findViewById<ImageView>(id.product_logo).colorFilter =
                ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) })
            itemView.findViewById<ImageView>(id.choose_product)
                .setImageResource(R.drawable.selectable_brand_1)
            itemView.findViewById<ImageView>(id.product_logo).alpha = 1f
        } else if (!selectable) {
            // Unselected shows grey with no marker, dimmed as at bind.
            itemView.findViewById<ImageView>(id.choose_product)
                .setImageResource(R.color.transparent)
            itemView.findViewById<ImageView>(id.product_logo).alpha = 0.6f
            itemView.findViewById<ImageView>(id.product_logo).colorFilter =
                ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
    }
}
