package tokenrestore

/** The older import name of the restore token data (token, guid, restore type). */
typealias TokenRestoreData = org.melvorix.slots.di.restore.TokenRestoreData
