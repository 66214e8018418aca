/*
 * Supplies the symbol images to the shared slot view base through initDrawables.
 */
package app.slots.worldcup

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView

class WorldCupView @JvmOverloads constructor(
    context: Context
) : BaseSlotView(context) {

    override fun initDrawables() {
        addDrawableList(drawableIds = symbolIds)
    }

    /**
     * A getter, so each read builds a new array. The twelve images are listed in their numbered
     * order, 0 through 11, and this is the order passed to addDrawableList.
     */
    private val symbolIds get() = intArrayOf(
        R.drawable.world_cup_0_tshirt,
        R.drawable.world_cup_1_flagi,
        R.drawable.world_cup_2_chervi,
        R.drawable.world_cup_3_greentshirt,
        R.drawable.world_cup_4_piki,
        R.drawable.world_cup_5_kresti,
        R.drawable.world_cup_6_svistok,
        R.drawable.world_cup_7_seci,
        R.drawable.world_cup_8_boolls,
        R.drawable.world_cup_9_bubi,
        R.drawable.world_cup_10_boots,
        R.drawable.world_cup_11_schet
    )
}
