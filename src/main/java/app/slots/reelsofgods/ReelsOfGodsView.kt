/*
 * Supplies the reel symbol images to a one-row slot view through initDrawables.
 */
package app.slots.reelsofgods

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView

class ReelsOfGodsView @JvmOverloads constructor(
    context: Context
) : OneRowGardeVikView(context) {

    override fun initDrawables() {
        addDrawableList(drawableIds = symbolResIds)
    }

    /**
     * A getter, so each read builds a new array. The question image comes first, then images 0 to
     * 9, and this is the order passed to addDrawableList.
     */
    private val symbolResIds get() = intArrayOf(
        R.drawable.reels_of_gods_question,
        R.drawable.reels_of_gods_0,
        R.drawable.reels_of_gods_1,
        R.drawable.reels_of_gods_2,
        R.drawable.reels_of_gods_3,
        R.drawable.reels_of_gods_4,
        R.drawable.reels_of_gods_5,
        R.drawable.reels_of_gods_6,
        R.drawable.reels_of_gods_7,
        R.drawable.reels_of_gods_8,
        R.drawable.reels_of_gods_9
    )
}
