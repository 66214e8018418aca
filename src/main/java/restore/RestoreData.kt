package restore

/** The older import name of the restore step token (guid, token). */
typealias RestoreData = com.melvorix.onexuser.data.models.temporary.TemporaryToken
