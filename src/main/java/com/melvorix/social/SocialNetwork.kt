/*
 * Enumerates the social networks known to this module, plus an UNKNOWN constant.
 */
package com.melvorix.social

enum class SocialNetwork {
    UNKNOWN,
    TWITTER,
    YANDEX,
    MAILRU,
    INSTAGRAM,
    GOOGLE,
    VK,
    OK,
    TELEGRAM

}
