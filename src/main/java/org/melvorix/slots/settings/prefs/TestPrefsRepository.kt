/*
 * Wraps Prefs with one getter and one setter per test switch, and each getter reads the stored
 * value on every access, so a setter's write shows up on the next read because this class keeps no
 * copy. Only the geo check defaults to on when unset; every other switch defaults to off.
 */
package org.melvorix.slots.settings.prefs

import com.melvorix.utils.Prefs

class TestPrefsRepository(private val prefs: Prefs) {
    val isCheckGeoEnabled: Boolean
        get() = prefs.getBoolean("CHECK_GEO", true)
    val isTestCasinoServerEnabled: Boolean
        get() = prefs.getBoolean("TEST_CASINO_SERVER", false)
    val isSecondTestServerEnabled: Boolean
        get() = prefs.getBoolean("SECOND_TEST_SERVER", false)
    val isTestServerSipEnabled: Boolean
        get() = prefs.getBoolean("TEST_SERVER_SIP", false)
    val isTestOneClickRegEnabled: Boolean
        get() = prefs.getBoolean("TEST_ONE_CLICK_REG", false)
    /**
     * LotteryInteractor passes this value to both of its banner list requests, so it decides which
     * banners the lottery screen gets.
     */
    val isShowTestBannerEnabled: Boolean
        get() = prefs.getBoolean("SHOW_TEST_BANNER", false)
    val isTestServerEnabled: Boolean
        get() = prefs.getBoolean("TEST_SERVER", false)

    /**
     * Each setter writes under the same key its getter reads, so a renamed key must change in both
     * places or the switch splits into two.
     */
    fun setTestCasinoServerEnabled(enabled: Boolean) {
        prefs.putBoolean("TEST_CASINO_SERVER", enabled)
    }

    fun setCheckGeoEnabled(enabled: Boolean) {
        prefs.putBoolean("CHECK_GEO", enabled)
    }

    fun setSecondTestServerEnabled(enabled: Boolean) {
        prefs.putBoolean("SECOND_TEST_SERVER", enabled)
    }

    fun setTestServerSipEnabled(enabled: Boolean) {
        prefs.putBoolean("TEST_SERVER_SIP", enabled)
    }

    fun setTestOneClickRegEnabled(enabled: Boolean) {
        prefs.putBoolean("TEST_ONE_CLICK_REG", enabled)
    }

    fun setShowTestBannerEnabled(enabled: Boolean) {
        prefs.putBoolean("SHOW_TEST_BANNER", enabled)
    }

    fun setTestServerEnabled(enabled: Boolean) {
        prefs.putBoolean("TEST_SERVER", enabled)
    }
}
