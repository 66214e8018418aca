package interactors

/** The older import name of the social registration interactor (as DaggerProfileComponent builds it). */
typealias SocialRegistrationInteractor = com.melvorix.onexregistration.managers.SocialRegistrationInteractor
