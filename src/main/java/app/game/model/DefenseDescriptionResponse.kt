/*
 * Gson model of two defense flags: EXT for availability and USD for use.
 */
package app.game.model

import com.google.gson.annotations.SerializedName

data class DefenseDescriptionResponse(
        @SerializedName("EXT")
        val availability: Boolean,
        @SerializedName("USD")
        val using: Boolean)
