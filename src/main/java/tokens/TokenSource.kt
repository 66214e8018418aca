package tokens

/** The temporary token (guid, token) of a restore or confirmation in progress. */
typealias TokenSource = com.melvorix.onexuser.data.models.temporary.TemporaryToken
