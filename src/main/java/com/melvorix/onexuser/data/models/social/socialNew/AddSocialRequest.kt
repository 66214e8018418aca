/*
 * Builds the request body for binding a social account. The five values are nested inside an
 * object under the "Data" key, each with its own annotated JSON key.
 */
package com.melvorix.onexuser.data.models.social.socialNew

import com.google.gson.annotations.SerializedName

class AddSocialRequest(
        @SerializedName("Data") private val data: AddSocialDataRequest
) {
    /**
     * Wraps the five loose values, in the same order, into the nested Data object.
     */
    constructor(
            login: String,
            socialToken: String,
            socialTokenSecret: String,
            socialApp: String,
            social: Int
    ) : this(
            AddSocialDataRequest(
                    login,
                    socialToken,
                    socialTokenSecret,
                    socialApp,
                    social
            )
    )

    /**
     * The fields are private with no getters, so their values leave this object only through
     * reflection-based serialization under the annotated keys.
     */
    class AddSocialDataRequest(
            @SerializedName("Login") private val login: String,
            @SerializedName("SocialToken") private val socialToken: String,
            @SerializedName("SocialTokenSecret") private val socialTokenSecret: String,
            @SerializedName("SocialApp") private val socialApp: String,
            @SerializedName("Social") private val social: Int
    )
}
