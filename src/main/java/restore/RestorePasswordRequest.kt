package restore

/**
 * The restore token (token, guid) that the account choice step hands to the new password step;
 * the same data the restore component is built from.
 */
typealias RestorePasswordRequest = org.melvorix.slots.di.restore.TokenRestoreData
