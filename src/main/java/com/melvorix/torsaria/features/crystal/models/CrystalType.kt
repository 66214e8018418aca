/*
 * Maps integer crystal codes from round data to constants, each carrying a drawable and a color
 * resource.
 */
package com.melvorix.torsaria.features.crystal.models

import com.melvorix.torsaria.R

enum class CrystalType(private val value: Int, val imageResource: Int, val colorResource: Int) {
    WILD_COIN(0, R.drawable.crystal_wild_coin, 0),
    RED(1, R.drawable.crystal_red, R.color.crystal_red),
    PURPLE(2, R.drawable.crystal_purple, R.color.crystal_purple),
    GREEN(3, R.drawable.crystal_green, R.color.crystal_green),
    ORANGE(4, R.drawable.crystal_orange, R.color.crystal_orange),
    DIAMOND(5, R.drawable.crystal_diamond, R.color.crystal_diamond),
    BLUE(6, R.drawable.crystal_blue, R.color.crystal_blue);

    companion object {
        private val map = values().associateBy(CrystalType::value)

        /**
         * Returns null for any code outside 0..6, such as 7. The result classes turn that null
         * into BadDataResponseException.
         */
        fun fromValue(type: Int) = map[type]
    }
}
