/*
 * Gson model of the User block; every field is nullable and stays null when its key is absent.
 */
package activation

import com.google.gson.annotations.SerializedName

class UserInfo {
    @SerializedName("Message")
    val message: String? = null

    @SerializedName("Password")
    val password: String? = null

    @SerializedName("UserId")
    val userId: Long? = null
}
