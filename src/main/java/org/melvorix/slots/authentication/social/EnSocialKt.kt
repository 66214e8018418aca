/*
 * Converts a Social back to its numeric id, reversing EnSocial.getSocial; UNKNOWN and any other
 * value give -1.
 */
@file:JvmName("EnSocialKt")

package org.melvorix.slots.authentication.social

import com.melvorix.social.Social

fun Social.toEnSocial(): Int {
    return when (this) {
        Social.OK -> 5
        Social.MAILRU -> 9
        Social.GOOGLE -> 11
        Social.YANDEX -> 7
        Social.TWITTER -> 13
        Social.INSTAGRAM -> 15
        Social.TELEGRAM -> 17
        Social.UNKNOWN -> -1
        else -> -1
    }
}
