/*
 * Slot view for the Walking Dead reels; its only work is handing the reel symbol images to
 * BaseSlotView.
 */
package slots.walkingdead

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView
import resources.AppResources

class WalkingDeadSlotsView(context: Context) : BaseSlotView(context) {

    /**
     * The array lists the twelve symbols in the order of the numbers in their resource names, 0
     * for the pistol through 11 for the hat; only drawableIds is passed, by name.
     */
    override fun initDrawables() {
        // The first parameter keeps its default value.
        addDrawableList(
            drawableIds = intArrayOf(
                AppResources.walking_dead_0_pistol,
                AppResources.walking_dead_1_axe,
                AppResources.walking_dead_2_revolver,
                AppResources.walking_dead_3_knuckles,
                AppResources.walking_dead_4_bit,
                AppResources.walking_dead_5_tiger,
                AppResources.walking_dead_6_machete,
                AppResources.walking_dead_7_crossbow,
                AppResources.walking_dead_8_katana,
                AppResources.walking_dead_9_shotgun,
                AppResources.walking_dead_10_bike,
                AppResources.walking_dead_11_hat
            )
        )
    }
}
