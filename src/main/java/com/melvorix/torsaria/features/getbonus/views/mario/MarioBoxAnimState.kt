/*
 * Box states that Gson reads from the JSON strings "1" and "2", each mapped to a drawable icon.
 */
package com.melvorix.torsaria.features.getbonus.views.mario

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.R

enum class MarioBoxAnimState {

    @SerializedName("1")
    JUST,

    @SerializedName("2")
    LOCKED;

    companion object {
        fun getIconRes(marioBoxAnimState: MarioBoxAnimState): Int {
            // There is no else branch, so a new constant must be given an icon before it compiles.
            return when (marioBoxAnimState) {
                JUST -> R.drawable.mario_box_just
                LOCKED -> R.drawable.mario_box_locked
            }
        }
    }
}
