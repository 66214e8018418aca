/*
 * Supplies the reel symbols for a three-row slot view: initDrawables passes BaseSlotView twelve
 * drawable ids through addDrawableList, in array order.
 */
package app.games.starwars

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView
import res.AppResources

class StarWarsSlotView(context: Context) : BaseSlotView(context) {
    private val reelImages: IntArray
        get() = intArrayOf(
            AppResources.starwars_0_pilesos,
            AppResources.starwars_1_stormtrooper,
            AppResources.starwars_2_worp,
            AppResources.starwars_3_shatl,
            AppResources.starwars_4_at_at,
            AppResources.starwars_5_r2d2,
            AppResources.starwars_6_stancia,
            AppResources.starwars_7_kreiser,
            AppResources.starwars_8_lightsaber,
            AppResources.starwars_9_sokol,
            AppResources.starwars_10_death_star,
            AppResources.starwars_11_vader
        )

    /**
     * The reelImages getter builds a new array on every read, so each call here passes a fresh
     * array with the same ids.
     */
    override fun initDrawables() {
        addDrawableList(drawableIds = reelImages)
    }
}
