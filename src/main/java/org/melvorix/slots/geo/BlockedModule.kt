/*
 * Holds the prefs, banners and app settings managers as lateinit fields, and reading any of them
 * before assignment throws UninitializedPropertyAccessException.
 */
package org.melvorix.slots.geo

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexuser.domain.PrefsManager

class BlockedModule {

    lateinit var prefsManager: PrefsManager

    lateinit var bannersManager: BannersManager

    lateinit var appSettingsManager: AppSettingsManager
}
