package source

/**
 * The registration requests registration.RegistrationRepository sends: the session registration
 * repository (fields, social and universal registration, password check).
 */
typealias RegistrationDataSource = app.inject.session.RegistrationRepository
