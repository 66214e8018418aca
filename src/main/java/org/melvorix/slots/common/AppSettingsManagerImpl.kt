/*
 * Supplies the identifiers and device facts that AppSettingsManager asks for. Most getters return
 * companion constants. Three values are read once per instance, on first use: the normalized
 * language, the device ID and the low-RAM flag. getApiToken checks the test-server flags in
 * TestPrefsRepository before falling back to the URL from ServiceModule.
 */
package org.melvorix.slots.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

import com.melvorix.onexcore.data.networkinfo.TimeZoneUral
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.ui_common.utils.AndroidUtils

import java.util.Date
import java.util.TimeZone

import org.melvorix.slots.common.module.ServiceModule
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.util.LanguageHelper

@SuppressLint("HardwareIds")
class AppSettingsManagerImpl(val context: Context, private val testRepository: TestPrefsRepository) :
    AppSettingsManager {

    private val lang by lazy { LanguageHelper.normalizeLanguage() }
    /**
     * ANDROID_ID with "_2d" appended on tablets and "_2" otherwise. It is computed on first use
     * and then reused; the HardwareIds lint check is suppressed on the class because of this read.
     */
    private val androidId by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) +
                if (AndroidUtils.isTablet(context)) "_2d" else "_2"
    }
    private val lowMemory by lazy { AndroidUtils.isLowRamDevice(context) }

    override fun getPartnerId(): Int {
        return PARTNER_ID
    }

    override fun getCurrencyCode(): String {
        return CURRENCY_CODE
    }

    override fun getSiteId(): Int {
        return SITE_ID
    }

    override fun getLanguageCode(): String {
        // Read from LanguageHelper on every call, whereas lang is fixed after its first use.
        return LanguageHelper.currentLanguage
    }

    override fun getCountryCode(): String {
        return androidId
    }

    override fun getApiToken(): String {
        return when {
            // If both test flags are on, the first one wins.
            testRepository.isTestServerEnabled -> "https://test-server.example"
            testRepository.isSecondTestServerEnabled -> "https://test-server-2.example"
            else -> ServiceModule.getServiceUrl()
        }
    }

    override fun getAppVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun detectTimeZoneUral(): TimeZoneUral {
        val currentTimeZone = TimeZone.getDefault()
        // Takes the offset for the current instant, daylight saving included, and truncates it to
        // whole hours. UTC+5:30 gives 19,800,000 / 3,600,000 = 5, so URAL_PLUS, and UTC+6 gives
        // URAL_MINUS. Offsets of 0, 1, 13 or 14 hours, and any negative offset, give OTHER.
        val sign = currentTimeZone.getOffset(Date().time) / (1000 * 3600)

        return when {
            sign in 2..5 -> TimeZoneUral.URAL_PLUS
            sign in 6..12 -> TimeZoneUral.URAL_MINUS
            else -> TimeZoneUral.OTHER
        }
    }

    override fun getGroupId(): Int {
        return GROUP_ID
    }

    override fun getDeviceId(): String {
        return DEVICE_ID
    }

    override fun getTimeOffset(): Int {
        return TIME_OFFSET
    }

    override fun getUserAgent(): String {
        return lang
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun getServerType(): Int {
        return SERVER_TYPE
    }

    companion object {
        private const val PARTNER_ID = 150
        private const val SITE_ID = 163
        private const val GROUP_ID = 152
        private const val TIME_OFFSET = 14
        private const val DEVICE_ID = "DemoArcade"
        private const val SERVER_TYPE = 22
        private const val CURRENCY_CODE = "com.example.app"
    }
}
