package rt

/** The older import name of the temporary token (guid, token) the phone activation steps pass on. */
typealias ActivationToken = com.melvorix.onexuser.data.models.temporary.TemporaryToken
