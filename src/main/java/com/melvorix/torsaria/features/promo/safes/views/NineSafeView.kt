package com.melvorix.torsaria.features.promo.safes.views

import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.features.promo.common.views.NineChestsView

/**
 * The safes game's field: nine closed items to pick one from, the same field as the chests game's
 * (NineChestsView) under the safes screen's names.
 */
class NineSafeView : NineChestsView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /** Opens the safe at [index] showing [prize]; [onAnimEnd] runs once it stands open. */
    fun openSafe(index: Int, prize: Int, onAnimEnd: () -> Unit) = openChest(index, prize, onAnimEnd)

    /** Closes every safe again for a new round. */
    fun reset() = clearSelection()
}
