/*
 * Supplies battle royal symbol pictures to the shared one-row toolbox in place of its classic
 * symbols. It keeps the parent's payout table, win mask and reel lookup, so symbol id n still maps
 * to picture n + 1.
 */
package com.melvorix.torsaria.features.slots.onerow.battleroyal.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox

class BattleRoyalSlotsToolbox(context: Context) : MiteToToolbox(context) {

    /**
     * Position 0 holds the question picture, which getReelDrawables skips by adding one to each
     * symbol id.
     */
    private fun getSymbolIds() = intArrayOf(
        R.drawable.reels_of_gods_question,
        R.drawable.battle_royal_black_box,
        R.drawable.battle_royal_caska,
        R.drawable.battle_royal_drobovik,
        R.drawable.battle_royal_energy_drink,
        R.drawable.battle_royal_first_aid_kit,
        R.drawable.battle_royal_flak_jacket,
        R.drawable.battle_royal_grenade_,
        R.drawable.battle_royal_red_box,
        R.drawable.battle_royal_skillet,
        R.drawable.battle_royal_wite_box
    )

    override fun registerDrawables() {
        addDrawable(drawables = getSymbolIds())
    }
}
