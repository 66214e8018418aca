package com.melvorix.torsaria.features.zenlarel.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bet2.StringFormatter
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelBet
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelSelectedPlayer

/**
 * The bets of a zenlarel round: one line for each outcome the presenter accepted, each with the
 * stake of the bet view. [getBets] gives the bets that the play request sends.
 */
class ZenlarelSelectedPlayersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var value = 0f
    private val selected = mutableSetOf<ZenlarelSelectedPlayer>()

    private val lines: Map<ZenlarelSelectedPlayer, TextView> =
        ZenlarelSelectedPlayer.values().associateWith { player ->
            TextView(context).apply {
                visibility = View.GONE
                addView(this)
            }
        }

    init {
        orientation = VERTICAL
    }

    /** The screen's strings; the lines show only outcome names and amounts. */
    fun bindStringsManager(stringsManager: StringFormatter) = Unit

    fun setStringsManager(stringsManager: StringFormatter) = bindStringsManager(stringsManager)

    /** The stake of each selected outcome (the sum of the bet view). */
    fun setValue(value: Float) {
        this.value = value
        updateLines()
    }

    fun getBets(): List<ZenlarelBet> = selected.map { ZenlarelBet(it, value) }

    fun setPlayerSelected(isSelected: Boolean, enabled: Boolean, visible: Boolean) =
        setSelected(ZenlarelSelectedPlayer.PLAYER, isSelected, enabled, visible)

    fun setBankerSelected(isSelected: Boolean, enabled: Boolean, visible: Boolean) =
        setSelected(ZenlarelSelectedPlayer.BANKER, isSelected, enabled, visible)

    fun setTieSelected(isSelected: Boolean, enabled: Boolean, visible: Boolean) =
        setSelected(ZenlarelSelectedPlayer.TIE, isSelected, enabled, visible)

    private fun setSelected(player: ZenlarelSelectedPlayer, isSelected: Boolean, enabled: Boolean, visible: Boolean) {
        if (isSelected) selected.add(player) else selected.remove(player)
        lines[player]?.apply {
            isEnabled = enabled
            visibility = if (visible) View.VISIBLE else View.GONE
        }
        updateLines()
    }

    private fun updateLines() {
        lines.forEach { (player, line) ->
            line.text = "${player.name}: ${MoneyFormatter.formatAmount(value.floatToDouble())}"
        }
    }
}
