package com.melvorix.torsaria.features.chests.poseidon.views

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.chests.common.views.ChestWidget

/**
 * The chest of the poseidon chests game: the common chest with this game's multiplier plate.
 */
class PoseidonChestWidget(context: Context) : ChestWidget(context) {

    override fun getMultiplierBackground(): Int = R.drawable.chest_multiplier_poseidon
}
