package restoredata

/** The older import name of the restore token data (token, guid, restore type). */
typealias MarioView = org.melvorix.slots.di.restore.TokenRestoreData
