package m40

import com.melvorix.social.Social
import org.melvorix.slots.authentication.social.EnSocial

/**
 * The social networks of the old social registration screen by id (the ids of EnSocial): the
 * offered ids, each one's title and its network.
 */
object Socials {

    fun getSocialIds(): List<Int> = EnSocial.ids

    fun getSocialName(id: Int): Int = EnSocial.getTitleRes(id)

    fun getSocial(id: Int): Social = EnSocial.getSocial(id)
}
