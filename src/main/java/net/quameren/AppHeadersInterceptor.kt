package net.quameren

import common.model.GameInfo
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Random

/**
 * Adds the app's headers to every request. GameInfo is read the way the API calls read it:
 * extraInfo is the language sent as "lng", eventType the "whence", sportId the referral, groupId
 * the group, outcomeCode the bundle id, leagueName the device guid and status the country id of
 * the geo lookup.
 */
class AppHeadersInterceptor(private val appSettingsManager: GameInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .addHeader("X-Language", appSettingsManager.extraInfo)
            .addHeader("X-Whence", appSettingsManager.eventType.toString())
            .addHeader("X-Referral", appSettingsManager.sportId.toString())
            .addHeader("X-Group", appSettingsManager.groupId.toString())
            .addHeader("X-BundleId", appSettingsManager.outcomeCode)
            .addHeader("AppGuid", appSettingsManager.leagueName)
            .addHeader("X-FCountry", appSettingsManager.status.toString())

        // Built anew per request, so the time and random parts differ each call; e.g. sportId 1
        // and guid "abc" give "1_abc_<millis>_<int>".
        val guid = buildRequestGuid(appSettingsManager.leagueName, appSettingsManager.sportId)
        // The format always has three underscores, so the result is never empty and the header is
        // always added.
        if (guid.isNotEmpty()) {
            builder.addHeader("X-Request-Guid", guid)
        }

        builder.addHeader("connection", "keep-alive")
        return chain.proceed(builder.build())
    }

    // Format: referral_guid_timestamp_random
    private fun buildRequestGuid(guid: String, referralId: Int): String {
        return String.format(
            "%s_%s_%s_%s",
            referralId,
            guid,
            System.currentTimeMillis().toString(),
            Random().nextInt().toString()
        )
    }


}
