/*
 * Supplies the GameInfo values the app reports about itself: mostly fixed strings and numbers,
 * plus values read on each call from the current language, the OS release, the test-server flags
 * in TestPrefsRepository and the id in GeoIpHolder. The device key and the normalized language are
 * computed lazily once and then reused. getSportName picks the server base URL and falls back to
 * ApiConfig.baseUrl. getRegion, which is not part of GameInfo, sorts the device's current UTC
 * offset into a UralType.
 */
package org.melvorix.slots.data.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import common.model.GameInfo
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.util.LanguageHelper
import org.melvorix.ui_common.utils.AndroidUtils
import common.model.defaultString
import app.prefs.TestPrefsRepository
import app.session.GeoIpHolder
import ural.UralType
import java.util.Date
import java.util.TimeZone

/**
 * HardwareIds is suppressed for the whole class because androidIdKey reads
 * Settings.Secure.ANDROID_ID.
 */
@SuppressLint("HardwareIds")
class AppInfoSource(
    val context: Context,
    private val testRepository: TestPrefsRepository,
    private val geoLocalDataSource: GeoIpHolder
): GameInfo {

    private var hostPair = Pair(String.defaultString(), String.defaultString())

    /**
     * Read again on every call, unlike getExtraInfo, whose clientId is fixed after its first use.
     */
    override fun getTeamOne(): String = LanguageHelper.currentLanguage
    override fun getOutcomeName(): String = ""
    override fun getOutcomeCode(): String = "org.melvorix.games"
    override fun getMarketName(): String = Build.VERSION.RELEASE
    override fun getCountryName(): String = "AcmePlay"
    override fun getTeamTwo(): String = "acme-agent"
    override fun getLeagueName(): String = androidIdKey
    override fun getEventType(): Int = 22
    override fun getGroupId(): Int = 152
    override fun getExtraInfo(): String = clientId
    override fun isLive(): Boolean = false
    override fun getSportId(): Int = 150
    /**
     * The staging-a check runs first, so it wins when both test flags are set. baseUrl is a var
     * and is read afresh on each call, so changes to it show up here at once.
     */
    override fun getSportName(): String = when {
        testRepository.isTestServer() -> {
            "https://staging-a.example"
        }

        testRepository.isSecondTestServer() -> {
            "https://staging-b.example"
        }

        else -> {
            ApiConfig.baseUrl
        }
    }
    override fun getCoefficientText(): String = "19"
    override fun getBetText(): String = "Android"
    override fun getPeriod(): Int = 54
    override fun getStartTime(): String = "AcmePlay-prod-19(1178)"
    /**
     * Delegates on each call, so it returns whatever id GeoIpHolder holds at that moment.
     */
    override fun getStatus(): Int = geoLocalDataSource.getGeoIpId()
    override fun getScoreOne(): Int = 163
    override fun getScoreTwo(): Int = 19

    override fun isFavorite(): Boolean = testRepository.isShowTestBanner()

    /**
     * Uses the offset at the current instant, so daylight saving is included. Example: UTC+5:30
     * gives 19,800,000 ms; integer division by 3,600,000 gives 5, which maps to URAL_PLUS. UTC+13,
     * UTC+1 and any negative offset fall to OTHER.
     */
    fun getRegion(): UralType {
        val date = Date().getTime()
        val timeZone = TimeZone.getDefault()
        val offset: Int = timeZone.getOffset(date)
        val hours = offset / (1000 * 60 * 60)
        return when (hours) {
            in 2..5 -> UralType.URAL_PLUS
            in 6..12 -> UralType.URAL_MINUS
            else -> UralType.OTHER
        }
    }

    /**
     * Evaluated once, on the first getExtraInfo call; later language changes do not update it.
     */
    private val clientId by lazy { LanguageHelper.normalizeLanguage() }

    /**
     * The ANDROID_ID string with a suffix that depends on AndroidUtils.isSupported. Both the read
     * and the check happen once, on the first getLeagueName call, and the result is cached.
     */
    private val androidIdKey by lazy {
        Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) + (if (AndroidUtils.isSupported) "_2d" else "_2")
    }

    private val isTablet by lazy { AndroidUtils.isTablet(context) }

    companion object
}
