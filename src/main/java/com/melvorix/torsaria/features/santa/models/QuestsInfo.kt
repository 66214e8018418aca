/*
 * Gson holder for the quest list under TL and the index under TT.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

class QuestsInfo {
    @SerializedName("TT")
    var actualQuestIndex = 0
    @SerializedName("TL")
    var quests: List<Quest>? = null
}
