/*
 * getCode returns 1 and 2, the same numbers Gson uses as the serialized names.
 */
package com.melvorix.torsaria.features.leftright.common.models

import com.google.gson.annotations.SerializedName

enum class GarageAction {
    @SerializedName("1")
    LEFT,
    @SerializedName("2")
    RIGHT;

    fun getCode() = when (this) {
        LEFT -> 1
        RIGHT -> 2
    }
}
