/*
 * Converts a SocialNetwork to its integer code, and SocialNetworks maps the code back. Any network
 * without a code, such as UNKNOWN, gives -1.
 */
package social

import com.melvorix.social.SocialNetwork

fun SocialNetwork.getSocialCode() = when (this) {
    SocialNetwork.VK -> 1
    SocialNetwork.OK -> 5
    SocialNetwork.YANDEX -> 7
    SocialNetwork.MAILRU -> 9
    SocialNetwork.GOOGLE -> 11
    SocialNetwork.TWITTER -> 13
    SocialNetwork.INSTAGRAM -> 15
    SocialNetwork.TELEGRAM -> 17
    else -> -1
}
