package register

import com.melvorix.social.SocialNetwork
import social.SocialNetworks
import social.getSocialCode

/**
 * The older name of the social networks offered on the profile's social screen
 * (social.SocialNetworks, as the newer social screen offers them): their ids and the network of an
 * id.
 */
object SocialsRegister {

    fun socialList(): List<Int> = SocialNetworks.getIds()

    fun getSocial(id: Int): SocialNetwork = SocialNetworks.getSocialNetwork(id)
}

/** The id of a social network (as SocialNetwork.getSocialCode). */
fun getSocialType(social: SocialNetwork): Int = social.getSocialCode()
