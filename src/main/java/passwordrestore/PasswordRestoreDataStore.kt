package passwordrestore

/** The older name of the password restore data store (phone, e-mail and where the restore began). */
typealias PasswordRestoreDataStore = org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
