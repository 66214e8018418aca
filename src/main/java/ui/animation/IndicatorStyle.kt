/*
 * Builds an immutable set of indicator style values through create, which swaps unset inputs for
 * defaults: negative sizes become dpToPx(5), and a zero animation or corner resource becomes a
 * shared default resource.
 */
package ui.animation

import androidx.annotation.AnimatorRes
import androidx.annotation.DrawableRes
import org.melvorix.ui_common.AnimatorResources
import org.melvorix.ui_common.DrawableResources
import org.melvorix.ui_common.utils.dpToPx

class IndicatorStyle private constructor(
    val startSize: Int,
    val endSize: Int,
    val minSize: Int,
    @AnimatorRes val animationStyle: Int,
    val strokeWidth: Int,
    val cornerRadius: Int,
    val maxCornerRadius: Int,
) {

    companion object Builder {

        /**
         * Only negative sizes count as unset, so 0 stays 0 while -1 becomes dpToPx(5), and
         * strokeWidth is never replaced. A maxCornerRadius of 0 takes the cornerRadius argument as
         * it was passed, so cornerRadius R with maxCornerRadius 0 yields R for both.
         */
        fun create(startSize: Int,
                   endSize: Int,
                   minSize: Int,
                   @AnimatorRes animationStyle: Int,
                   strokeWidth: Int,
                   @DrawableRes cornerRadius: Int,
                   @DrawableRes maxCornerRadius: Int): IndicatorStyle {
            return IndicatorStyle(
                startSize = if (startSize < 0) dpToPx(5) else startSize,
                endSize = if (endSize < 0) dpToPx(5) else endSize,
                minSize = if (minSize < 0) dpToPx(5) else minSize,
                animationStyle = if (animationStyle == 0) AnimatorResources.scale_with_alpha else animationStyle,
                strokeWidth = strokeWidth,
                cornerRadius = if (cornerRadius == 0) DrawableResources.white_radius else cornerRadius,
                maxCornerRadius = if (maxCornerRadius == 0) cornerRadius else maxCornerRadius
            )
        }
    }
}
