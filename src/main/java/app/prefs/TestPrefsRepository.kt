/*
 * Stores test and debugging switches as booleans in unencrypted preferences, with one string key
 * per switch shared by a getter and setter pair. Every switch defaults to false except geo
 * checking, which defaults to true when unset. Values are read on each call with no caching, so a
 * setter's value is seen by the next getter.
 */
package app.prefs

import app.prefs2.UnsecurePreferences

class TestPrefsRepository(
    private val prefs: UnsecurePreferences
) {

    /**
     * Geo checking stays on until it is explicitly disabled, because its default is true.
     */
    fun isCheckGeo(): Boolean = prefs.getBoolean(KEY_CHECK_GEO, true)

    fun isTestCasinoServer(): Boolean = prefs.getBoolean(KEY_TEST_CASINO_SERVER, false)

    fun isSecondTestServer(): Boolean = prefs.getBoolean(KEY_SECOND_TEST_SERVER, false)

    fun isTestServerSip(): Boolean = prefs.getBoolean(KEY_TEST_SERVER_SIP, false)

    fun isTestOneClickReg(): Boolean = prefs.getBoolean(KEY_TEST_ONE_CLICK_REG, false)

    fun isShowTestBanner(): Boolean = prefs.getBoolean(KEY_SHOW_TEST_BANNER, false)

    fun isTestServer(): Boolean = prefs.getBoolean(KEY_TEST_SERVER, false)

    fun setCheckGeo(value: Boolean) {
        prefs.putBoolean(KEY_CHECK_GEO, value)
    }

    fun setTestCasinoServer(value: Boolean) {
        prefs.putBoolean(KEY_TEST_CASINO_SERVER, value)
    }

    fun setSecondTestServer(value: Boolean) {
        prefs.putBoolean(KEY_SECOND_TEST_SERVER, value)
    }

    fun setTestServerSip(value: Boolean) {
        prefs.putBoolean(KEY_TEST_SERVER_SIP, value)
    }

    fun setTestOneClickReg(value: Boolean) {
        prefs.putBoolean(KEY_TEST_ONE_CLICK_REG, value)
    }

    fun setShowTestBanner(value: Boolean) {
        prefs.putBoolean(KEY_SHOW_TEST_BANNER, value)
    }

    fun setTestServer(value: Boolean) {
        prefs.putBoolean(KEY_TEST_SERVER, value)
    }

    /**
     * Renaming a key loses the value already stored under it, and the matching getter then returns
     * its default again.
     */
    companion object {
        private const val KEY_CHECK_GEO = "CHECK_GEO"
        private const val KEY_TEST_CASINO_SERVER = "TEST_CASINO_SERVER"
        private const val KEY_SECOND_TEST_SERVER = "SECOND_TEST_SERVER"
        private const val KEY_TEST_SERVER_SIP = "TEST_SERVER_SIP"
        private const val KEY_TEST_ONE_CLICK_REG = "TEST_ONE_CLICK_REG"
        private const val KEY_SHOW_TEST_BANNER = "SHOW_TEST_BANNER"
        private const val KEY_TEST_SERVER = "TEST_SERVER"
    }
}
