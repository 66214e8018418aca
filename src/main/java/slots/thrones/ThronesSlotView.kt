/*
 * Gives a BaseSlotView subclass its twelve symbol images by passing their drawable ids to the
 * inherited addDrawableList when initDrawables is called.
 */
package slots.thrones

import android.content.Context

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView

import r8.R

class ThronesSlotView(context: Context) : BaseSlotView(context) {
    /**
     * Each access builds a new IntArray. The ids follow the numeric prefixes 0 to 11 in their
     * resource names, and addDrawableList receives them in that order.
     */
    private val thronesImageIds: IntArray
        get() = intArrayOf(R.drawable.game_of_thrones_0_zombie, R.drawable.game_of_thrones_1_blackwood, R.drawable.game_of_thrones_2_greyjoy, R.drawable.game_of_thrones_3_tully, R.drawable.game_of_thrones_4_arryn,
                R.drawable.game_of_thrones_5_martel, R.drawable.game_of_thrones_6_tyrell, R.drawable.game_of_thrones_7_lannister, R.drawable.game_of_thrones_8_stark, R.drawable.game_of_thrones_9_baratheon,
                R.drawable.game_of_thrones_10_targaryen, R.drawable.game_of_thrones_11_throne)

    override fun initDrawables() {
        addDrawableList(drawableIds = thronesImageIds)
    }
}
