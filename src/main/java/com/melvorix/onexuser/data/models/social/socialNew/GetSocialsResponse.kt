/*
 * Gson target for a bound social account; note that login is read from the "AuthCode" key.
 */
package com.melvorix.onexuser.data.models.social.socialNew

import com.google.gson.annotations.SerializedName

data class GetSocialsResponse(
        @SerializedName("SocialId")
        var socialId: Int? = null,
        @SerializedName("AuthCode")
        var login: String? = null
)
