package socialauth

/** The older import name of what a social network login hands back (network, token, person). */
typealias SocialData = com.melvorix.social.core.SocialData
