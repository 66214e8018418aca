/*
 * Builds the Gson request body for adding a social account, nesting five login and social-token
 * fields under a Data object.
 */
package social2

import com.google.gson.annotations.SerializedName

class AddSocialRequest
constructor(
    @SerializedName("Data")
    private val data: AddSocialData
) {
    // Convenience constructor that packs the plain values into AddSocialData in the same order as
    // its parameters.
    constructor(
        login: String,
        socialToken: String,
        socialTokenSecret: String,
        socialApp: String,
        social: Int
    ) : this(
        data = AddSocialData(login, socialToken, socialTokenSecret, socialApp, social)
    )

    class AddSocialData(
        @SerializedName("Login") private val login: String,
        @SerializedName("SocialToken") private val socialToken: String,
        @SerializedName("SocialTokenSecret") private val socialTokenSecret: String,
        @SerializedName("SocialApp") private val socialApp: String,
        @SerializedName("Social") private val social: Int
    )
}
