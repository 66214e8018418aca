package com.melvorix.social

/**
 * The hash helper under the name app.social.mailru.MailruSocial calls (SocialHashUtils.md5(text)):
 * the MD5 hex digest of Extensions.kt.
 */
object SocialHashUtils {
    fun md5(text: String): String = text.md5()
}
