/*
 * Gives a one-row slot view its eleven symbol images by passing their drawable ids to the
 * inherited addDrawableList when initDrawables runs.
 */
package slots.gta

import android.content.Context

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView

import r8.R

class GtaSlotView(context: Context) : OneRowGardeVikView(context) {
    /**
     * The custom getter builds a new array on every read. addDrawableList receives the ids in the
     * order listed here.
     */
    private val symbolResIds: IntArray
        get() = intArrayOf(R.drawable.gta_vopros, R.drawable.gta_kanistra, R.drawable.gta_gun, R.drawable.gta_buldog, R.drawable.gta_kastet,
                R.drawable.gta_kulak, R.drawable.gta_molotov, R.drawable.gta_pistol, R.drawable.gta_raketnica, R.drawable.gta_revolver,
                R.drawable.gta_yellow_gun)

    override fun initDrawables() {
        addDrawableList(drawableIds = symbolResIds)
    }
}
