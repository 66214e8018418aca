/*
 * A one-row slot view that registers its eleven symbol drawables with the parent class when
 * drawables are initialized.
 */
package app.slots.battleroyal

import android.content.Context
import androidx.annotation.DrawableRes
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView
import res.R

class BattleRoyalSlotView(context: Context) : OneRowGardeVikView(context) {

    /**
     * Builds a new array on each call; its order is the order handed to addDrawableList.
     */
    @DrawableRes
    private fun getSymbolResIds(): IntArray = intArrayOf(
        R.drawable.reels_of_gods_question, R.drawable.battle_royal_black_box, R.drawable.battle_royal_caska, R.drawable.battle_royal_drobovik,
        R.drawable.battle_royal_energy_drink, R.drawable.battle_royal_first_aid_kit, R.drawable.battle_royal_flak_jacket, R.drawable.battle_royal_grenade_,
        R.drawable.battle_royal_red_box, R.drawable.battle_royal_skillet, R.drawable.battle_royal_wite_box
    )

    override fun initDrawables() {
        addDrawableList(drawableIds = getSymbolResIds())
    }
}
