/*
 * Resolves a device identifier through a fallback chain. Google's advertising id is used when Play
 * services report SUCCESS, otherwise Huawei's, and limited ad tracking yields leagueName instead.
 * If the EMPTY_ID sentinel still remains, Android O and later try the telephony IMEI, and any
 * sentinel left after that becomes leagueName. An exception anywhere returns the value reached so
 * far.
 */
package app.cache

import advertising.AdvertisingIdSource
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.ads.identifier.AdvertisingIdClient as HuaweiAdvertisingIdClient
import com.huawei.hms.ads.identifier.AdvertisingIdClient.Info as AdvertisingIdInfo
import common.model.GameInfo

class AdvertisingIdProvider(
        private val applicationContext: Context,
        private val appSettingsManager: GameInfo
) : AdvertisingIdSource {

    companion object {

        /**
         * Sentinel for "no identifier found"; each fallback step compares against it.
         */
        private const val EMPTY_ID = "-1"
    }

    /**
     * When ad tracking is limited, leagueName is returned instead of the id. A null id becomes
     * EMPTY_ID.
     */
    private fun resolveGoogleAdvertisingId(info: AdvertisingIdClient.Info): String {
        return if (!info.isLimitAdTrackingEnabled) {
            info.id ?: EMPTY_ID
        } else {
            appSettingsManager.leagueName
        }
    }

    /**
     * Same rule as the Google resolver, applied to Huawei's Info type.
     */
    private fun resolveHuaweiAdvertisingId(info: AdvertisingIdInfo): String {
        return if (!info.isLimitAdTrackingEnabled) {
            info.id ?: EMPTY_ID
        } else {
            appSettingsManager.leagueName
        }
    }

    private fun isGoogleApiAvailable(): Boolean {
        // True only for ConnectionResult.SUCCESS. Any other Play services status routes to the
        // Huawei client.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
    }

    override fun getAdvertisingId(): String {
        var advertisingId = EMPTY_ID
        try {
            if (isGoogleApiAvailable()) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                advertisingId = resolveGoogleAdvertisingId(info)
            } else {
                val info = HuaweiAdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                advertisingId = resolveHuaweiAdvertisingId(info)
            }
            // Runs only when no advertising id was resolved. Limited tracking has already produced
            // leagueName, so the IMEI step is skipped in that case.
            if (advertisingId == EMPTY_ID && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val telephonyManager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                // A missing TelephonyManager or a SecurityException keeps the sentinel, so the
                // leagueName fallback below still applies.
                advertisingId = try {
                    telephonyManager?.imei ?: EMPTY_ID
                } catch (ex: SecurityException) {
                    EMPTY_ID
                }
            }
            if (advertisingId == EMPTY_ID) advertisingId = appSettingsManager.leagueName
        } catch (ex: Exception) {
            // the id resolved before the failure is returned
        }
        return advertisingId
    }
}
