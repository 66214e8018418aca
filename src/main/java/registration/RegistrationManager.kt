package registration

/**
 * The older name of the registration interactor whose registration fields give the registration
 * types (the tabs of the old registration wrapper screen).
 */
typealias RegistrationManager = com.melvorix.onexregistration.managers.UniversalRegistrationInteractor
