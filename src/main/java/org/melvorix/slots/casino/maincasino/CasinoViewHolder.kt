/*
 * Binds one AggregatorGameWrapper into a casino game tile. bindData first resets the tile to a
 * loading state: flags and the favourite icon are hidden, the shimmer runs, and the title shows
 * for nonzero ids. It then starts a Glide load of logoUrl into backgroundImage. Only when Glide
 * reports the image ready does the listener swap the shimmer and title for the favourite icon and
 * call updateFlags. Clicks on the tile and on the favourite icon go to the two constructor
 * callbacks, each receiving the bound item.
 */
package org.melvorix.slots.casino.maincasino

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import android.graphics.drawable.Drawable
import org.melvorix.slots.R
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.common.view.FlagView
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout

/**
 * The callbacks and fixedWidth stay the same for the life of the holder; when fixedWidth is true
 * every bind forces the card to itemWidth, which is computed once when the holder is built.
 */
class CasinoViewHolder(
    itemView: View,
    private val onItemClick: (aggregatorGame: AggregatorGameWrapper) -> Unit,
    private val clickFavorite: (aggregatorGame: AggregatorGameWrapper) -> Unit,
    private val fixedWidth: Boolean
) : BaseViewHolder<AggregatorGameWrapper>(itemView) {

    // Half the screen width minus 32dp
    private val itemWidth = AndroidUtils.getScreenWidth(itemView.context) / 2  - AndroidUtils.dpToPx(itemView.context, 32f)

    /**
     * Hides all three flags before showing those whose condition holds, so a reused tile keeps no
     * flag from an earlier game; flag_1 follows isNewGame, flag_2 isPromo and flag_3 isPopular,
     * and several can show at once.
     */
    private fun updateFlags(game: AggregatorGame) {
        itemView.findViewById<FlagView>(R.id.flag_1).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(R.id.flag_2).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(R.id.flag_3).setVisibleOrGone(false)
        if (game.isNewGame) {
            itemView.findViewById<FlagView>(R.id.flag_1).apply {
                setFlag(FlagView.ColorFlag.NEW, org.melvorix.games.R.string.games_new)
                setVisibleOrGone(true)
            }
        }
        if (game.isPromo) {
            itemView.findViewById<FlagView>(R.id.flag_2).apply {
                setFlag(FlagView.ColorFlag.BEST, org.melvorix.games.R.string.games_promo)
                setVisibleOrGone(true)
            }

        }
        if (game.isPopular) {
            itemView.findViewById<FlagView>(R.id.flag_3).apply {
                setFlag(FlagView.ColorFlag.FREE, org.melvorix.games.R.string.games_best)
                setVisibleOrGone(true)
            }
        }
    }

    override fun bindData(item: AggregatorGameWrapper) {
        super.bindData(item)
        // With a 1080 px wide screen and 96 px from dpToPx, itemWidth is 540 − 96 = 444 px; when
        // fixedWidth is false the card keeps the width its layout gives.
        if (fixedWidth) {
            itemView.findViewById<MaterialCardView>(R.id.casino_container).layoutParams.width =
                itemWidth
        }

        itemView.findViewById<TextView>(R.id.title).text = item.name
        // Flags stay hidden from the start of each bind until the image load succeeds, when
        // updateFlags decides which to show.
        itemView.findViewById<FlagView>(R.id.flag_1).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(R.id.flag_2).setVisibleOrGone(false)
        itemView.findViewById<FlagView>(R.id.flag_3).setVisibleOrGone(false)

        itemView.findViewById<ImageView>(R.id.favouriteIcon).setVisibleOrGone(false)
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view).setVisibleOrGone(true)
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view).startShimmer()
        // During loading the title is shown only for items with a nonzero id; a zero id keeps it
        // hidden throughout.
        itemView.findViewById<TextView>(R.id.title).setVisibleOrGone(item.id != 0L)

        // Calling into on the same ImageView replaces any earlier Glide request on it, so a
        // recycled holder does not get the previous item's image; the listener captures this item
        // for updateFlags.
        Glide.with(itemView)
            .load(item.logoUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Runs once the drawable is ready: the shimmer stops and hides, the title
                    // hides and the favourite icon appears.
                    itemView.findViewById<ImageView>(R.id.favouriteIcon).setVisibleOrGone(true)
                    itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view).stopShimmer()
                    itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view).setVisibleOrGone(false)
                    itemView.findViewById<TextView>(R.id.title).setVisibleOrGone(false)

                    updateFlags(item)

                    // Returning false lets Glide go on to set the drawable into backgroundImage
                    // itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide, and the tile keeps its
                    // loading state with no flags.
                    return false
                }
            })
            .into(itemView.findViewById<ImageView>(R.id.backgroundImage))

        // Listeners are set again on every bind, so they pass the item now bound rather than one
        // from an earlier bind.
        itemView.setOnClickListener {
            onItemClick(item)
        }

        // The icon drawable follows isSelected on every bind, even while the icon is still hidden.
        itemView.findViewById<ImageView>(R.id.favouriteIcon).setImageResource(
            if (item.isSelected) {
                org.melvorix.games.R.drawable.ic_favourite_round_active
            } else {
                org.melvorix.games.R.drawable.ic_favourite_round
            }
        )

        itemView.findViewById<ImageView>(R.id.favouriteIcon)
            .setOnClickListener {
                clickFavorite.invoke(item)
            }
    }
}
