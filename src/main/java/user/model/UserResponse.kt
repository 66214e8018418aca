/*
 * Message response carrying a user id that Gson fills from the UserId field, with 0 as the
 * default.
 */
package user.model

import com.google.gson.annotations.SerializedName
import response.message.MessageResponse

class UserResponse : MessageResponse() {
    @SerializedName("UserId")
    private var userId: Long = 0

    fun getUserId(): Long {
        return userId
    }
}
