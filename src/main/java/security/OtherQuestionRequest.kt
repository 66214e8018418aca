/*
 * Request body pairing a Language value with Data that holds a question id, the question text and
 * an answer; the four-argument constructor builds Data from plain values.
 */
package security

import com.google.gson.annotations.SerializedName

class OtherQuestionRequest(
    @SerializedName("Language")
    private val lng: String,
    @SerializedName("Data")
    private val data: Data
) {
    constructor(lng: String, id: Int, questionText: String, answer: String) : this(
        lng,
        Data(id, questionText, answer)
    )

    data class Data(
        @SerializedName("Id")
        private val Id: Int,
        @SerializedName("OtherQuestion")
        private val otherQuestion: String,
        @SerializedName("Answer")
        private val answer: String
    )
}
