package org.melvorix.slots.test

import org.melvorix.slots.settings.prefs.TestPrefsRepository

// TestSectionPresenter reads and writes the test flags under these names; they are the
// repository's own properties and setters (the keys the rest of the app reads).

fun TestPrefsRepository.isTestServer() = isTestServerEnabled
fun TestPrefsRepository.isSecondTestServer() = isSecondTestServerEnabled
fun TestPrefsRepository.isTestCasino() = isTestCasinoServerEnabled
fun TestPrefsRepository.isOnlyTestBanner() = isShowTestBannerEnabled
fun TestPrefsRepository.isShowOneClickRegistration() = isTestOneClickRegEnabled
fun TestPrefsRepository.isCheckGeo() = isCheckGeoEnabled
fun TestPrefsRepository.isTestSipServer() = isTestServerSipEnabled

fun TestPrefsRepository.setTestServer(enabled: Boolean) = setTestServerEnabled(enabled)
fun TestPrefsRepository.setSecondTestServer(enabled: Boolean) = setSecondTestServerEnabled(enabled)
fun TestPrefsRepository.setTestCasino(enabled: Boolean) = setTestCasinoServerEnabled(enabled)
fun TestPrefsRepository.setOnlyTestBanner(enabled: Boolean) = setShowTestBannerEnabled(enabled)
fun TestPrefsRepository.setShowOneClickRegistration(enabled: Boolean) = setTestOneClickRegEnabled(enabled)
fun TestPrefsRepository.setCheckGeo(enabled: Boolean) = setCheckGeoEnabled(enabled)
fun TestPrefsRepository.setTestSipServer(enabled: Boolean) = setTestServerSipEnabled(enabled)
