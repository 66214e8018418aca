/*
 * Two player choices that Gson reads from the JSON codes "0" and "1".
 */
package com.melvorix.torsaria.features.dalrebex.models

import com.google.gson.annotations.SerializedName

enum class DalreBexChoice {
    @SerializedName("0")
    CONTINUE,
    @SerializedName("1")
    DOUBLE_BET;

    companion object {
        fun toCode(dalreBexChoice: DalreBexChoice): Int {
            // Each constant maps to the same number as its serialized code, e.g. DOUBLE_BET gives
            // 1.
            return when(dalreBexChoice) {
                CONTINUE -> 0
                DOUBLE_BET -> 1
            }
        }
    }

}
