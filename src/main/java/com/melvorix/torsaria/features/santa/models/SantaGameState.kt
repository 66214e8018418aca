/*
 * Round state read by Gson: points, each side's choice index and both card lists, which stay null
 * when their keys are missing.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

class SantaGameState {
    @SerializedName("PT")
    var winPoints = 0
    @SerializedName("SCI")
    var santaChoiceCard = 0
    @SerializedName("UCI")
    var userChoiceCard = 0
    @SerializedName("SC")
    var santaCards: List<SantaCardsType>? = null
    @SerializedName("UC")
    var userCards: List<SantaCardsType>? = null
}
