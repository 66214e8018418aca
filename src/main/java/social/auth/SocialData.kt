/*
 * Result of a login: the network, a token pair and a profile.
 */
package social.auth

import com.melvorix.social.SocialNetwork

data class SocialData(
    val social: SocialNetwork = SocialNetwork.UNKNOWN,
    val token: String = "",
    val tokenSecret: String = "",
    val person: SocialPerson = SocialPerson()
)
