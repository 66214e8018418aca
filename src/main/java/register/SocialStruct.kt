package register

import com.melvorix.onexuser.data.models.social.UserSocialPerson
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import social.SocialInfo

/**
 * The social binding request of the older social networks screen: the person from the network's
 * login with the network id and its tokens (UserSocialStruct.createSocial). The person fields are
 * those both classes hold (name, surname = last_name, e-mail, language = locale).
 */
object SocialStruct {

    fun create(user: SocialInfo, socialType: Int, socialToken: String, secret: String): UserSocialStruct =
        UserSocialStruct.createSocial(
            UserSocialPerson(
                id = user.id,
                name = user.name,
                surname = user.last_name,
                email = user.email,
                lang = user.locale
            ),
            socialType,
            socialToken,
            secret
        )
}
