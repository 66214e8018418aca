package restoredi

/*
 * The older names of the password restore component (org.melvorix.slots.di.restore) that the
 * restore step screens import: the component builder, its module and the restore token data the
 * module is made from.
 */

typealias CasesModule = org.melvorix.slots.di.restore.DaggerRestoreComponent

typealias DaggerCasesComponent = org.melvorix.slots.di.restore.DaggerRestoreComponent

typealias TokenRestoreModule = org.melvorix.slots.di.restore.RestoreModule

typealias FragmentModule = org.melvorix.slots.di.restore.RestoreModule

typealias TokenRestoreData = org.melvorix.slots.di.restore.TokenRestoreData

typealias RestoreArgs = org.melvorix.slots.di.restore.TokenRestoreData

typealias AdditionalInformationModule = org.melvorix.slots.di.restore.RestoreModule

typealias AdditionalInformationParams = org.melvorix.slots.di.restore.TokenRestoreData
