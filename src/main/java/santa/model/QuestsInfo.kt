/*
 * Gson model for the TT quest position and an untyped TL quest list.
 */
package santa.model

import com.google.gson.annotations.SerializedName

class QuestsInfo {

    @SerializedName("TT")
    private var actualQuestIndex: Int = 0

    @SerializedName("TL")
    private var quests: List<Any>? = null
}
