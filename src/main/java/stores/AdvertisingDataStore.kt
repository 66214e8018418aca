package stores

/**
 * The advertising id source registration.RegistrationRepository reads (AppModule's
 * AdvertisingDataStoreImpl).
 */
typealias AdvertisingDataStore = com.melvorix.onexregistration.datastore.AdvertisingDataStore
