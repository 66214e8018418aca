package com.melvorix.torsaria.features.zenlarel.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ToggleButton
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelSelectedPlayer

/**
 * The three outcomes of a zenlarel bet (player, banker, tie), one toggle each, labelled with the
 * outcome's name. A tap asks the listener; the screen then sets the accepted selection.
 */
class ZenlarelChoosePlayersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: ChoosePlayerListener? = null

    private val toggles: Map<ZenlarelSelectedPlayer, ToggleButton> =
        ZenlarelSelectedPlayer.values().associateWith { player ->
            ToggleButton(context).apply {
                textOn = player.name
                textOff = player.name
                text = player.name
                setOnClickListener { onToggle(player, isChecked) }
                addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }

    fun setChoosePlayerListener(listener: ChoosePlayerListener) {
        this.listener = listener
    }

    /** The same choice for ZenlarelFragment's listener. */
    fun setChoosePlayerListener(listener: ZenlarelChoosePlayerListener) = setChoosePlayerListener(object : ChoosePlayerListener {
        override fun onTieChoice(selected: Boolean) = listener.onTieChoose(selected)
        override fun onPlayerChoice(selected: Boolean) = listener.onPlayerChoose(selected)
        override fun onBankerChoice(selected: Boolean) = listener.onBankerChoose(selected)
    })

    fun hasSelection(): Boolean = toggles.values.any { it.isChecked }

    fun hasChosenPlayers(): Boolean = hasSelection()

    fun setPlayerSelection(selected: Boolean) = setSelection(ZenlarelSelectedPlayer.PLAYER, selected)

    fun setBankerSelection(selected: Boolean) = setSelection(ZenlarelSelectedPlayer.BANKER, selected)

    fun setTieSelection(selected: Boolean) = setSelection(ZenlarelSelectedPlayer.TIE, selected)

    private fun setSelection(player: ZenlarelSelectedPlayer, selected: Boolean) {
        toggles[player]?.isChecked = selected
    }

    private fun onToggle(player: ZenlarelSelectedPlayer, selected: Boolean) {
        val listener = listener ?: return
        when (player) {
            ZenlarelSelectedPlayer.PLAYER -> listener.onPlayerChoice(selected)
            ZenlarelSelectedPlayer.BANKER -> listener.onBankerChoice(selected)
            ZenlarelSelectedPlayer.TIE -> listener.onTieChoice(selected)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        toggles.values.forEach { it.isEnabled = enabled }
    }
}
