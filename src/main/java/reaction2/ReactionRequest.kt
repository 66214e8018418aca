/*
 * Gson request body sending a task id and its reaction under the keys TaskId and Reaction.
 */
package reaction2

import app.action.ActionType
import com.google.gson.annotations.SerializedName

class ReactionRequest(
    @SerializedName("TaskId")
    private val taskId: String,
    @SerializedName("Reaction")
    private val reaction: ActionType,
)
