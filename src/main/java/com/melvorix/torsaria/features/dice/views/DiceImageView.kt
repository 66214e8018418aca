/*
 * Shows one die face as its background drawable, chosen from one of five sets by dealerDice and
 * from the face by diceValue. Assigning diceValue is what swaps the drawable, so the set must be
 * fixed first. setActive then swaps in a highlighted face, but only for set 3. getViewState and
 * applyViewState copy position, rotation, set and face into a Parcelable ViewState, so a parent
 * can save the dice across recreation and redraw them through the same setter.
 */
package com.melvorix.torsaria.features.dice.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.content.res.AppCompatResources
import resources.Drawables

class DiceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Choose the set before assigning diceValue: the diceValue setter reads this field, so a later change leaves
     * the old drawable in place.
     */
    var dealerDice = 0

    // dealerDice picks the drawable set: 0 red, 1 black, 2 symbol cube, 3 yahtzee, 4 hot dice
    var diceValue: Int = 1
        set(value){
            // The face is stored before the lookup, so diceValue keeps the new number even when no
            // drawable matches it.
            field = value
            // A set outside 0..4 matches no branch and leaves the background as it was.
            when (dealerDice) {
                0 -> {
                    // In the numbered sets only faces 1..6 have drawables. For example, dealerDice
                    // 0 with diceValue 7 stores 7 but keeps the old picture.
                    when (value) {
                        1 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_red_1)
                        2 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_red_2)
                        3 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_red_3)
                        4 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_red_4)
                        5 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_red_5)
                        6 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_red_6)
                    }
                }
                1 -> {
                    when (value) {
                        1 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_black_1)
                        2 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_black_2)
                        3 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_black_3)
                        4 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_black_4)
                        5 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_black_5)
                        6 -> background =
                            AppCompatResources.getDrawable(context, Drawables.dice_black_6)
                    }
                }
                // This set counts faces 0..5 instead of 1..6: diceValue 0 gives the crown, 5 gives
                // the clubs, and 6 changes nothing.
                2 -> {
                    when (value) {
                        0 -> background =
                            AppCompatResources.getDrawable(context, Drawables.ic_cube_crown)
                        1 -> background =
                            AppCompatResources.getDrawable(context, Drawables.ic_cube_anchor)
                        2 -> background =
                            AppCompatResources.getDrawable(context, Drawables.ic_cube_hearts)
                        3 -> background =
                            AppCompatResources.getDrawable(context, Drawables.ic_cube_spades)
                        4 -> background =
                            AppCompatResources.getDrawable(context, Drawables.ic_cube_diamonds)
                        5 -> background =
                            AppCompatResources.getDrawable(context, Drawables.ic_cube_clubs)
                    }
                }
                3 -> {
                    when (value) {
                        1 -> background =
                            AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_1)
                        2 -> background =
                            AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_2)
                        3 -> background =
                            AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_3)
                        4 -> background =
                            AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_4)
                        5 -> background =
                            AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_5)
                        6 -> background =
                            AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_6)
                    }
                }
                4 -> {
                    when (value) {
                        1 -> background = AppCompatResources.getDrawable(context, Drawables.ic_hot_dice_1)
                        2 -> background = AppCompatResources.getDrawable(context, Drawables.ic_hot_dice_2)
                        3 -> background = AppCompatResources.getDrawable(context, Drawables.ic_hot_dice_3)
                        4 -> background = AppCompatResources.getDrawable(context, Drawables.ic_hot_dice_4)
                        5 -> background = AppCompatResources.getDrawable(context, Drawables.ic_hot_dice_5)
                        6 -> background = AppCompatResources.getDrawable(context, Drawables.ic_hot_dice_6)
                    }
                }
            }
        }

    /**
     * The initializer diceValue = 1 writes the backing field without running the setter. Until diceValue is
     * assigned, the view shows dice_background.
     */
    init {
        initBackground()
    }

    private fun initBackground() {
        // This placeholder drawable shows from construction until diceValue is first assigned.
        background = AppCompatResources.getDrawable(context, Drawables.dice_background)
    }

    /**
     * A snapshot for saving. Scale, alpha and the active highlight are not part of it.
     */
    fun getViewState() =
        ViewState(
            rotation,
            translationX,
            translationY,
            dealerDice,
            diceValue
        )

    fun applyViewState(state: ViewState) {
        rotation = state.rotation
        translationX = state.translationX
        translationY = state.translationY
        // dealerDice is restored before diceValue so the diceValue setter picks the face from the right set.
        dealerDice = state.dealerDice
        // Going through the setter redraws the plain face, so an active yahtzee face comes back
        // without its highlight unless setActive is called again.
        diceValue = state.diceValue
    }

    /**
     * Only set 3 has active drawables. For other sets, or a face outside 1..6, the background
     * stays unchanged. It uses the current diceValue, so assign diceValue first.
     */
    fun setActive() {
        // For example, dealerDice 3 with diceValue 4 switches to yahtzee_dice_4_active. Assigning
        // diceValue again afterwards replaces it with the plain face.
        when (dealerDice) {
            3 -> {
                when (diceValue) {
                    1 -> background =
                        AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_1_active)
                    2 -> background =
                        AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_2_active)
                    3 -> background =
                        AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_3_active)
                    4 -> background =
                        AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_4_active)
                    5 -> background =
                        AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_5_active)
                    6 -> background =
                        AppCompatResources.getDrawable(context, Drawables.yahtzee_dice_6_active)
                }
            }
        }
    }

    /**
     * A Parcelable copy of one die's transform, set and face. The constructor's parameter order is
     * the order the parcel uses.
     */
    class ViewState(
        val rotation: Float,
        val translationX: Float,
        val translationY: Float,
        val dealerDice: Int,
        val diceValue: Int
    ) : Parcelable {
        /**
         * No file descriptors are written, so this returns 0.
         */
        override fun describeContents() = 0

        /**
         * Writes three floats and then two ints. createFromParcel must read them in exactly this
         * order, or the values land in the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeFloat(rotation)
                writeFloat(translationX)
                writeFloat(translationY)
                writeInt(dealerDice)
                writeInt(diceValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                // Reads rotation, translationX, translationY, dealerDice and diceValue in that
                // order, matching both writeToParcel and the constructor's parameters.
                override fun createFromParcel(source: Parcel) = ViewState(
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readInt(),
                    source.readInt()
                )

                // Returns an array of the requested size with every slot null, as the Creator
                // contract allows.
                override fun newArray(size: Int): Array<ViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
