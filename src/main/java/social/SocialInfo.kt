package social

import social.auth.SocialData

/**
 * The person a social network's login gives, under the field names of the older social networks
 * screen. The login's SocialPerson holds no picture or profile link, so avaUrl and link stay
 * empty.
 */
data class SocialInfo(
    val id: String = "",
    val name: String = "",
    val last_name: String = "",
    val email: String = "",
    val avaUrl: String = "",
    val link: String = "",
    val locale: String = ""
) {
    /** The surname under the name the screen reads it by. */
    val lastName: String
        get() = last_name
}

/** The person of a login result (SocialData.person) as SocialInfo. */
val SocialData.socialPerson: SocialInfo
    get() = SocialInfo(
        id = person.id,
        name = person.name,
        last_name = person.surname,
        email = person.email,
        locale = person.lang
    )
