package requests

/** The older import name of the social account data a social registration sends. */
typealias SocialRegistrationData = com.melvorix.onexregistration.models.social.SocialRegData
