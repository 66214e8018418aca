package socialnetworks

import com.melvorix.social.Social
import org.melvorix.slots.authentication.social.EnSocial
import org.melvorix.slots.authentication.social.toEnSocial

/** The social networks the old social registration offers (their EnSocial ids) and picks by id. */
object SocialNetworkItems {

    fun all(): List<Int> = EnSocial.ids

    fun forType(id: Int): Social = EnSocial.getSocial(id)
}

/** The id (EnSocial) of a social network. */
object SocialTypes {

    fun idOf(social: Social): Int = social.toEnSocial()
}
