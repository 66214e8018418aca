/*
 * Validated form of GetSocialsResponse, whose construction throws BadDataResponseException when
 * either socialId or login is null.
 */
package social2

import com.melvorix.onexcore.BadDataResponseException

data class GetSocialModel(
    val social: Int,
    private val login: String
) {
    constructor(
        data: GetSocialsResponse
    ) : this(
        social = data.socialId ?: throw BadDataResponseException(),
        login = data.login ?: throw BadDataResponseException()
    )
}
