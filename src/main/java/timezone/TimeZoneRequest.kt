package timezone

/**
 * The fields every registration request carries (TimeZone and the two values after it), under
 * the name app.registration.request.RegistrationRequest extends.
 */
typealias TimeZoneRequest = com.melvorix.onexregistration.models.registration.base.BaseRegistrationRequest
