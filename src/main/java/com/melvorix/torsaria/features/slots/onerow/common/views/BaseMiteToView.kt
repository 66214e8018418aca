/*
 * Adds no members of its own; it only fixes the spin-view type parameter of SlotsRouletteView for
 * the one-row slot views.
 */
package com.melvorix.torsaria.features.slots.onerow.common.views

import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.features.slots.common.views.SlotsRouletteView
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

abstract class BaseMiteToView<V : SpinView<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SlotsRouletteView<V>(context, attrs)
