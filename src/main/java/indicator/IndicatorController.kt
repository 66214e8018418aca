package indicator

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import org.melvorix.games.R

/**
 * The row of page dots under a banner carousel: one dot a page, the current one highlighted.
 */
class IndicatorController {

    private val dots = mutableListOf<ImageView>()

    fun clear() {
        dots.clear()
    }

    /**
     * Fills container with count dots; the first page starts selected.
     */
    fun setup(container: ViewGroup, count: Int) {
        clear()
        val context = container.context
        val margin = context.resources.displayMetrics.density.times(DOT_MARGIN_DP).toInt()
        repeat(count) {
            val dot = ImageView(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(margin, margin, margin, margin)
            container.addView(dot, params)
            dots.add(dot)
        }
        if (count > 0) select(context, 0)
    }

    fun select(context: Context, position: Int) {
        dots.forEachIndexed { index, dot ->
            val res = if (index == position) R.drawable.bet_game_shop_dot_highlight else R.drawable.bet_game_shop_dot
            dot.setImageDrawable(ContextCompat.getDrawable(context, res))
        }
    }

    fun onPageSelected(context: Context, position: Int) = select(context, position)

    private companion object {
        const val DOT_MARGIN_DP = 3f
    }
}
