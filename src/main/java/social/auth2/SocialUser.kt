/*
 * Gson-mapped user profile read from the first_name, last_name, id and default_email keys, with
 * empty-string constructor defaults. The fields are private and exposed only through getters.
 */
package social.auth2

import com.google.gson.annotations.SerializedName

class SocialUser(

        @SerializedName("first_name") private val first_name: String = "",
        @SerializedName("last_name") private val last_name: String = "",
        @SerializedName("id") private val id: String = "",
        @SerializedName("default_email") private val email: String = ""

) {

    fun getEmail() = email

    fun getFirstName() = first_name

    fun getId() = id

    fun getLastName() = last_name
}
