/*
 * Binds one product row: it shows the name, loads the mobile image with Glide behind a shimmer
 * placeholder, and styles the row as selected or unselected. bind fills the row and passes the
 * item's isChoose flag to setSelected. A tap on the marker goes through onProductClick, which
 * flips that flag on the item, restyles the row and fires the callback.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ProductViewHolder(
    itemView: View,
    private val onItemClick: () -> Unit,
    // When set, every product is drawn as selected
    private val allSelected: Boolean
) : BaseViewHolder<AggregatorProduct>(itemView) {
    /**
     * Each bind resets the loading look: the shimmer runs and the placeholder container is shown.
     * A recycled row therefore starts over before the new image request settles.
     */
    override fun bind(item: AggregatorProduct) = with(itemView) {
        super.bind(item)
        // Unselected rows keep this 0.6 alpha: setSelected raises it to 1 for selected rows and
        // lowers it again when a row is deselected.
        findViewById<ImageView>(R.id.product_logo).alpha = 0.6f
        findViewById<ConstraintLayout>(R.id.root_product).setVisibleOrGone(true)
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view).startShimmer()
        findViewById<TextView>(R.id.product_name).text = item.name
        Glide.with(context)
            .load(item.imgMob)
            .listener(object : RequestListener<Drawable> {
                // On failure the shimmer is stopped and hidden, but root_product stays visible.
                // Returning false lets Glide go on with its own error handling for the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<ShimmerFrameLayout>(R.id.shimmer_view).stopShimmer()
                    findViewById<ShimmerFrameLayout>(R.id.shimmer_view).hideShimmer()
                    return false
                }

                // When the image arrives, the placeholder container is hidden and the drawable is
                // set. Returning false lets Glide still deliver the resource to the ImageView
                // target.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<ConstraintLayout>(R.id.root_product).setVisibleOrGone(false)
                    findViewById<ShimmerFrameLayout>(R.id.shimmer_view).stopShimmer()
                    findViewById<ImageView>(R.id.product_logo).setImageDrawable(resource)
                    return false
                }
            })
            .into(findViewById<ImageView>(R.id.product_logo))
        // This runs after the request starts, so the alpha and colour filter follow the item's
        // stored selection.
        this@ProductViewHolder.setSelected(item.isChoose)
        findViewById<ImageView>(R.id.choose_product).setOnClickListener { onProductClick(item, it) }
    }

    /**
     * Mutates the bound item in place and passes nothing to onItemClick, so the new state can be
     * read only from the item. When allSelected is true, a tap still flips isChoose and fires the
     * callback, but the row keeps its selected look.
     */
    private fun onProductClick(item: AggregatorProduct, v: View) {
        item.isChoose = !item.isChoose
        setSelected(item.isChoose)
        onItemClick()
    }

    /**
     * The grey look is used only when both flags are false. For example, isSelected false with
     * allSelected true goes to the else branch: full colour, marker drawable, alpha 1. Saturation
     * 0 renders the logo in greyscale, and 1 restores its colours.
     */
    private fun setSelected(isSelected: Boolean) = with(itemView) {
        if (isSelected.not() && allSelected.not()) {
            findViewById<ImageView>(R.id.choose_product).setImageResource(R.color.transparent)
            findViewById<ImageView>(R.id.product_logo).alpha = 0.6f
            findViewById<ImageView>(R.id.product_logo).colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0.0f)
            })
        } else {
            findViewById<ImageView>(R.id.product_logo).colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(1.0f)
            })
            findViewById<ImageView>(R.id.choose_product).setImageResource(R.drawable.selectable_brand_1)
            findViewById<ImageView>(R.id.product_logo).alpha = 1.0f
        }
    }
}
