package com.melvorix.torsaria.features.chests.poseidon.views

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.chests.common.views.KeyWidget
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget

/**
 * The nine keys of the poseidon chests game, each on this game's key plate.
 */
class PoseidonKeysFieldWidget(context: Context) : KeysFieldWidget<KeyWidget>(context) {

    // Runs while the base builds its grid, so it reads nothing of this class.
    override fun getItemView(position: Int): KeyWidget = object : KeyWidget(context) {
        override fun getKeyBackground(): Int = R.drawable.key_background_poseidon
    }.also { it.position = position }
}
