/*
 * Lists the profile settings asynchronously and applies one setting by an integer parameter.
 */
package com.melvorix.onexuser.domain.managers

import io.reactivex.Single
import settings.ProfileSetting

interface ProfileSettingsManager {

    fun getSettingsList(): Single<List<ProfileSetting>>

    fun applySetting(
        param: Int
    )
}
