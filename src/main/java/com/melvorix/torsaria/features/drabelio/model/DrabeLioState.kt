/*
 * Round outcome that Gson decodes from the response's state field.
 */
package com.melvorix.torsaria.features.drabelio.model

import com.google.gson.annotations.SerializedName

enum class DrabeLioState {
    @SerializedName("2")
    WIN,

    @SerializedName("3")
    LOSE
}
