/*
 * Gson maps the JSON totem codes "0", "1" and "2" onto these three states.
 */
package com.melvorix.torsaria.features.lormemex.models

import com.google.gson.annotations.SerializedName

enum class LormeMexTotemState {
    @SerializedName(value = "0")
    NORMAL,

    @SerializedName(value = "1")
    EATING,

    @SerializedName(value = "2")
    BLOWING
}
