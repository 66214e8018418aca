/*
 * Maps numeric crystal ids to crystal kinds, each with an image resource and a color resource, and
 * looks kinds up by id through a map built once in the companion object.
 */
package app.crystals

import resources.AppResources
import resources.ColorRes

enum class CrystalType(private val value: Int, val imageResource: Int, val colorResource: Int) {
    /**
     * WILD_COIN has no color resource, so its colorResource is 0.
     */
    WILD_COIN(0, AppResources.crystal_wild_coin, 0),
    RED(1, AppResources.crystal_red, ColorRes.crystal_red),
    PURPLE(2, AppResources.crystal_purple, ColorRes.crystal_purple),
    GREEN(3, AppResources.crystal_green, ColorRes.crystal_green),
    ORANGE(4, AppResources.crystal_orange, ColorRes.crystal_orange),
    DIAMOND(5, AppResources.crystal_diamond, ColorRes.crystal_diamond),
    BLUE(6, AppResources.crystal_blue, ColorRes.crystal_blue);

    companion object {
        private val map: Map<Int, CrystalType> = values()
            .associateBy { it.value }

        /**
         * Returns null for any id outside 0 to 6; for example, findById(7) is null.
         */
        fun findById(id: Int): CrystalType? = map[id]
    }
}
