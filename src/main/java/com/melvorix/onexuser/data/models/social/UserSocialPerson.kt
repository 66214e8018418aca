package com.melvorix.onexuser.data.models.social

import java.io.Serializable

/**
 * Serializable social profile built from string parameters, of which id is the one exposed as a
 * property.
 */
class UserSocialPerson(val id: String = "", name: String = "", surname: String = "", email: String = "", phone: String = "", lang: String = "", country: String = "") : Serializable
