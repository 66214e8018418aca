package org.melvorix.slots.casino.filter.products

import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.ui.view.shimmer.ShimmerFrameLayout

/* The names CasinoProductHolder reads, over AggregatorProduct's own fields. */

/** The logo: imgMob is the service address followed by the image path. */
internal val AggregatorProduct.logoUrl: String
    get() = imgMob

/** The chosen flag the holder toggles; it is the parcelled isChoose. */
internal var AggregatorProduct.isSelected: Boolean
    get() = isChoose
    set(value) {
        isChoose = value
    }

/**
 * The failed-logo state: the placeholder stays, with its pulse stopped at full opacity (the
 * layout has no other error look).
 */
internal fun ShimmerFrameLayout.showError() = hideShimmer()
