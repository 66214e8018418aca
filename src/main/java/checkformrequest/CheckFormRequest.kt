package checkformrequest

/** The older name of the restore form check request (token plus the filled fields). */
typealias CheckFormRequest = org.melvorix.slots.authentication.security.restore.password.additional.models.CheckFormRequest
