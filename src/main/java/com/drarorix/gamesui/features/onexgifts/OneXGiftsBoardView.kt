/*
 * Shows one leaderboard row, either as a header of column titles or as the current player's own
 * standing. updateBoard styles the background and the four text columns from a BoardTypes value,
 * then fills them with titles for DESCRIPTION or player data for PLAYER. Child views are looked up
 * through findCachedView, which keeps each one found in a lazily created map. For a player whose
 * rate is 0, the columns are hidden and a single notice is shown in their place.
 */
package com.drarorix.gamesui.features.onexgifts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarorix.gamesui.R
import com.melvorix.torsaria.features.santa.models.RateInfo
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.setDrawableTint
import com.melvorix.viewcomponents.BaseFrameLayout
import org.melvorix.ui_common.utils.setVisibleOrGone

class OneXGiftsBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until the first findCachedView call creates it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The four stat columns and the notice are toggled in opposite directions, so only one of the
     * two ever shows.
     */
    private fun updateStatsVisibility(statsDisabled: Boolean) {
        findCachedView<TextView>(R.id.place).setVisibleOrGone(!statsDisabled)
        findCachedView<TextView>(R.id.player).setVisibleOrGone(!statsDisabled)
        findCachedView<TextView>(R.id.prize).setVisibleOrGone(!statsDisabled)
        findCachedView<TextView>(R.id.points).setVisibleOrGone(!statsDisabled)
        findCachedView<TextView>(R.id.disable_stats_text).apply {
            setVisibleOrGone(statsDisabled)
            text = this@OneXGiftsBoardView.context.getString(R.string.did_not_attend)
        }
    }

    private fun setHeaderTitles() {
        with(context) {
            findCachedView<TextView>(R.id.place).text =
                getString(R.string.player_info_position)
            findCachedView<TextView>(R.id.player).text = getString(R.string.user)
            findCachedView<TextView>(R.id.prize).text = getString(R.string.prize)
            findCachedView<TextView>(R.id.points).text = getString(R.string.tickets)
        }
    }

    private fun setPlayerInfo(info: RateInfo) {
        // A rate of 0 means there are no stats to show. The column texts are left untouched and
        // only the disable_stats_text notice appears.
        updateStatsVisibility(info.rate == 0L)
        if (info.rate == 0L) {
            return
        }

        with(info) {
            findCachedView<TextView>(R.id.place).text = place.toString()
            findCachedView<TextView>(R.id.player).text = context.getString(R.string.you)
            // Removes every double quote, so a rateText of "\"500\"" shows as 500.
            findCachedView<TextView>(R.id.prize).text = rateText.replace("\"", "")
            findCachedView<TextView>(R.id.points).text = rate.toString()
        }
    }

    /**
     * The default RateInfo.empty() is only read on the PLAYER path; DESCRIPTION ignores info.
     */
    fun updateBoard(type: BoardTypes, info: RateInfo = RateInfo.empty()) {
        val textSize = type.getTextSize()
        val textColor = type.getTextColor(context)
        // The safe call skips tinting if the layout has no background drawable.
        findCachedView<ConstraintLayout>(R.id.parent_constraint).background?.setDrawableTint(
            context,
            ColorAssistant.resolveColor(
                context,
                type.getBackgroundAttr()
            )
        )
        listOf(
            findCachedView<TextView>(R.id.place),
            findCachedView<TextView>(R.id.player),
            findCachedView<TextView>(R.id.prize),
            findCachedView<TextView>(R.id.points)
        ).forEach {
            it.setTextColor(textColor)
            it.setTextSize(textSize)
        }
        if (type == BoardTypes.PLAYER) {
            setPlayerInfo(info)
        } else {
            setHeaderTitles()
        }
    }

    override fun getLayoutView() = R.layout.one_x_gifts_board_view

    // Looks a child view up once and keeps it for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        // The map is created the first time any view is looked up.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A lookup that finds nothing stores null, so the same id is searched again on the next
        // call.
        if (view == null) {
            view = findViewById<View>(id)
            cache[id] = view
        }
        return view as T
    }
}
