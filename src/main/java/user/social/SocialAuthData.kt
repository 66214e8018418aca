/*
 * A Serializable value holding an app id, key, token, token secret and profile fields, each with a
 * default; phone, lang and country are private and not exposed.
 */
package user.social

import java.io.Serializable

class SocialAuthData(
    val appId: Int = -1,
    val socialAppKey: String = "",
    val token: String = "",
    val tokenSecret: String = "",
    val id: String = "",
    val name: String = "",
    val surname: String = "",
    val email: String = "",
    private val phone: String = "",
    private val lang: String = "",
    private val country: String = "",
) : Serializable
