/*
 * Gson model for wall post feedback. The type and question are required, and the answers, star
 * count and gratitude text are optional.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName

data class NewsfeedItemWallpostFeedback(
    @SerializedName("type")
    var type: FeedbackType,

    @SerializedName("question")
    var question: String,

    @SerializedName("answers")
    var answers: List<Any>? = null,

    @SerializedName("stars_count")
    var starsCount: Int? = null,

    @SerializedName("gratitude")
    var gratitude: String? = null
)
