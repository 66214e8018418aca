/*
 * Declares a single read-only advertising identifier string for implementers to supply.
 */
package com.melvorix.onexregistration.datastore

interface AdvertisingDataStore {

    val advertisingId: String

}
