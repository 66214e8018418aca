/*
 * Holds the result of one social login; every field defaults to an empty value.
 */
package com.melvorix.social.core

import com.melvorix.social.Social

class SocialData(
    val social: Social = Social.UNKNOWN,
    val token: String = "",
    val tokenSecret: String = "",
    val person: SocialPerson = SocialPerson()
)
