/*
 * Game status that Gson decodes from the string codes; an unmatched code yields null.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName

enum class BelvoBexGameState {
    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    WIN,

    @SerializedName("3")
    LOSE
}
