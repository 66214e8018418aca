/*
 * Serializable profile from a login. Every field defaults to an empty string.
 */
package social.auth

import java.io.Serializable

data class SocialPerson(
    val id: String = "",
    val name: String = "",
    val surname: String = "",
    val email: String = "",
    val phone: String = "",
    val lang: String = "",
    val country: String = ""
) : Serializable
