/*
 * Shows a single row of thirteen numbered symbol images by handing their resource ids to the
 * parent view's drawable list when it asks for drawables.
 */
package app.lanrevia

import android.content.Context
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView
import res.AppResources

class TripleNumberView(
        context: Context
) : OneRowGardeVikView(context) {

    public override fun initDrawables() {
        addDrawableList(drawableIds = getSymbolResIds())
    }

    /**
     * Ids run from number 1 to number 13, so the image for number n sits at index n-1 of the
     * array.
     */
    private fun getSymbolResIds() = intArrayOf(
        AppResources.ic_hi_lo_triple_number_1, AppResources.ic_hi_lo_triple_number_2, AppResources.ic_hi_lo_triple_number_3, AppResources.ic_hi_lo_triple_number_4, AppResources.ic_hi_lo_triple_number_5, AppResources.ic_hi_lo_triple_number_6, AppResources.ic_hi_lo_triple_number_7, AppResources.ic_hi_lo_triple_number_8, AppResources.ic_hi_lo_triple_number_9, AppResources.ic_hi_lo_triple_number_10, AppResources.ic_hi_lo_triple_number_11, AppResources.ic_hi_lo_triple_number_12, AppResources.ic_hi_lo_triple_number_13)
}
