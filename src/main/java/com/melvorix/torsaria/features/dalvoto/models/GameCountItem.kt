/*
 * One selectable option for how many games to buy, with its selected flag.
 */
package com.melvorix.torsaria.features.dalvoto.models

data class GameCountItem(
        val count: Int,
        val selected: Boolean
)
