package restorerepository

/** The older name of the password restore repository of the user library. */
typealias RestorePasswordRepository = com.melvorix.onexuser.domain.repositories.RestorePasswordRepository
