/*
 * Binds one game card: each bind hides the flags and action icon, shows a running shimmer
 * placeholder and starts a Glide load of the logo into the background image. Only when the image
 * is ready does the card swap the shimmer for the action icon, hide the title and show the game's
 * flags, so a failed load leaves the shimmer and the title as bind set them. Card taps go to
 * onItemClick and taps on the action icon go to clickAction.
 */
package app.ui.casino

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import casino.games.AggregatorGame
import casino.games.FavoriteGame
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.view.FlagView
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import app.ui.ids.ViewIds

class GameViewHolder(
    view: View,
    private val onItemClick: (FavoriteGame) -> Unit,
    private val clickAction: (FavoriteGame) -> Unit,
    private val fixedWidth: Boolean
) : BaseViewHolder<FavoriteGame>(view) {

    /**
     * Half the screen width minus the pixel value of 32dp; if 32dp maps to 96px, a 1080px screen
     * gives 540 - 96 = 444px.
     */
    private val cardWidth = AndroidUtils.getScreenWidth(view.context) / 2 - AndroidUtils.dpToPx(view.context, 32f)

    
    /**
     * Hides all three slots first, then shows each one whose property is set (newGame, promo,
     * popular), so flags from a recycled card don't carry over.
     */
    private fun bindFlags(item: AggregatorGame) {
        itemView.findViewById<FlagView>(ViewIds.flag_1).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(ViewIds.flag_2).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(ViewIds.flag_3).setVisibleOrGone(false)
    
        if (item.newGame) {
            itemView.findViewById<FlagView>(ViewIds.flag_1).setFlag(FlagView.ColorFlag.NEW, R.string.games_new)
            itemView.findViewById<FlagView>(ViewIds.flag_1).setVisibleOrGone(true)
        }
        if (item.promo) {
            itemView.findViewById<FlagView>(ViewIds.flag_2).setFlag(FlagView.ColorFlag.BEST, R.string.games_promo)
            itemView.findViewById<FlagView>(ViewIds.flag_2).setVisibleOrGone(true)
        }
        if (item.popular) {
            itemView.findViewById<FlagView>(ViewIds.flag_3).setFlag(FlagView.ColorFlag.FREE, R.string.games_best)
            itemView.findViewById<FlagView>(ViewIds.flag_3).setVisibleOrGone(true)
        }
    }

    override fun bind(item: FavoriteGame) {
        super.bind(item)
    
        // Applied only in fixed-width mode; otherwise the layout's own width stands.
        if (fixedWidth) itemView.findViewById<MaterialCardView>(ViewIds.casino_container).layoutParams.width = cardWidth
    
        itemView.findViewById<TextView>(ViewIds.title).text = item.name
        itemView.findViewById<AppCompatTextView>(R.id.limit_title).setVisibleOrGone(item.limits.isNotEmpty())
        itemView.findViewById<AppCompatTextView>(R.id.limit_title).text = item.limits
        // Reset before loading so a recycled view doesn't show the previous game's flags or icon
        // while the new image loads.
        itemView.findViewById<FlagView>(ViewIds.flag_1).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(ViewIds.flag_2).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(ViewIds.flag_3).setVisibleOrGone(false)
        itemView.findViewById<ImageView>(ViewIds.actionIcon).setVisibleOrGone(false)
        itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).setVisibleOrGone(true)
        itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).startShimmer()
        // The title stays visible only for games with an id
        itemView.findViewById<TextView>(ViewIds.title).setVisibleOrGone(item.id != 0L)
        Glide.with(itemView)
            .load(item.logoUrl)
            .listener(object :
                RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide and keeps the placeholder
                    // state.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ) = false
    
                    // Returns false so Glide still sets the drawable into the target after this
                    // switch to the loaded card.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                    itemView.findViewById<ImageView>(ViewIds.actionIcon).setVisibleOrGone(true)
                    itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).stopShimmer()
                    itemView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view).setVisibleOrGone(false)
                    itemView.findViewById<TextView>(ViewIds.title).setVisibleOrGone(false)
                    bindFlags(item)
                    return false
                }
            })
            .into(itemView.findViewById<ImageView>(ViewIds.backgroundImage))

        // Set on every bind so the listeners capture the current item rather than one from an
        // earlier binding.
        itemView.setOnClickListener {
            onItemClicked(item, it)
        }
        itemView.findViewById<ImageView>(ViewIds.actionIcon).setOnClickListener {
            onActionClicked(item, it)
        }

    }
    
    /**
     * The clicked view is not used; only the item is forwarded.
     */
    private fun onItemClicked(item: FavoriteGame, view: View) {
        onItemClick(item)
    }

    private fun onActionClicked(item: FavoriteGame, view: View) {
        clickAction(item)
    }
}
