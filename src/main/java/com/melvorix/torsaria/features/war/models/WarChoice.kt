/*
 * Two-way choice whose Gson codes "1" and "2" match the integers that toCode returns.
 */
package com.melvorix.torsaria.features.war.models

import com.google.gson.annotations.SerializedName

enum class WarChoice {@SerializedName("1")
    SURRENDER, @SerializedName("2")
    WAR;

    companion object {

        fun toCode(warChoice: WarChoice) = when (warChoice) {
            SURRENDER -> 1
            WAR -> 2
        }
    }
}
