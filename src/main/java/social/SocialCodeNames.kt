package social

import com.melvorix.social.SocialNetwork

/** The network's numeric code, in the call form the registration presenters use. */
fun getSocialCode(social: SocialNetwork): Int = social.getSocialCode()
