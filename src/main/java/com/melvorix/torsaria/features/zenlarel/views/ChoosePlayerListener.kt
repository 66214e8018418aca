package com.melvorix.torsaria.features.zenlarel.views

/**
 * Told when the player picks or drops one of the three outcomes of ZenlarelChoosePlayersView.
 */
interface ChoosePlayerListener {
    fun onTieChoice(selected: Boolean)
    fun onPlayerChoice(selected: Boolean)
    fun onBankerChoice(selected: Boolean)
}
