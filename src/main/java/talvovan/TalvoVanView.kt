/*
 * Supplies twelve symbol images to BaseSlotView by registering their resource ids when
 * initDrawables runs.
 */
package talvovan

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView
import r8.AppResources

class TalvoVanView(context: Context) : BaseSlotView(context) {

    /**
     * Returns twelve ids ordered by the numeric prefix in their names, 0 through 11, and builds a
     * new array on each call.
     */
    private fun getSymbolResIds(): IntArray {
        return intArrayOf(AppResources.merry_christmas_0_wand, AppResources.merry_christmas_1_human, AppResources.merry_christmas_2_christmas_tree, AppResources.merry_christmas_3_house, AppResources.merry_christmas_4_candle, AppResources.merry_christmas_5_milk, AppResources.merry_christmas_6_lollipop, AppResources.merry_christmas_7_boot, AppResources.merry_christmas_8_bell, AppResources.merry_christmas_9_santa_claus, AppResources.merry_christmas_10_candy, AppResources.merry_christmas_11_star)
    }

    /**
     * Hands the array from getSymbolResIds to addDrawableList through the named drawableIds
     * argument.
     */
    override fun initDrawables() {
        // the first parameter keeps its default value
        addDrawableList(drawableIds = getSymbolResIds())
    }
}
