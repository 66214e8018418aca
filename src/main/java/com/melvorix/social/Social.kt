/*
 * Names the social network a login came from, with UNKNOWN meaning none set.
 */
package com.melvorix.social

enum class Social {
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
