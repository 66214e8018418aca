/*
 * Maps a social-account response to a model that requires both the social id and the login; if
 * either is missing, BadDataResponseException is thrown.
 */
package com.melvorix.onexuser.data.models.social.socialNew

import com.melvorix.onexcore.BadDataResponseException

data class GetSocialModel(
        val social: Int,
        val login: String
) {
    constructor(data: GetSocialsResponse) : this(
            data.socialId ?: throw BadDataResponseException(),
            data.login ?: throw BadDataResponseException()
    )
}
