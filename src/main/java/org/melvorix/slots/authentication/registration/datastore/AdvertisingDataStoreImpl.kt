/*
 * Supplies a device identifier for registration through AdvertisingDataStore, working it out again
 * on each read of advertisingId because nothing is cached. Each source is tried in turn, and "-1"
 * marks a missing value at every step.
 */
package org.melvorix.slots.authentication.registration.datastore

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.melvorix.onexregistration.datastore.AdvertisingDataStore

class AdvertisingDataStoreImpl(
    private val applicationContext: Context
) : AdvertisingDataStore {
    // Uses the Google or Huawei advertising id, then the device id, then the Android id.
    override val advertisingId: String
        get() {
            val unknownAdvertisingId = "-1"
            return try {
                // Only a SUCCESS status from Google Play services selects Google's client, and any
                // other status goes to the Huawei client. An exception from either one reaches the
                // outer catch and returns "-1" at once, so the device id and Android id fallbacks
                // are skipped.
                val advertisingId = if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
                ) {
                    AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                        ?.id ?: unknownAdvertisingId
                } else {
                    com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(
                        applicationContext
                    )?.id ?: unknownAdvertisingId
                }
                if (advertisingId == unknownAdvertisingId) {
                    // Reading deviceId can throw SecurityException without phone-state permission.
                    // Mapping it to "-1" keeps the Android id fallback reachable.
                    try {
                        (applicationContext.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as? TelephonyManager)?.deviceId ?: unknownAdvertisingId
                    } catch (e: SecurityException) {
                        unknownAdvertisingId
                    }
                } else {
                    advertisingId
                }.takeIf {
                    it != unknownAdvertisingId
                } ?: (Settings.Secure.getString(
                    applicationContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: unknownAdvertisingId)
            } catch (e: Exception) {
                unknownAdvertisingId
            }
        }
}
