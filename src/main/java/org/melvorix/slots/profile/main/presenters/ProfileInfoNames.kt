package org.melvorix.slots.profile.main.presenters

import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings

/*
 * Older names the profile edit menu presenter reads: the user's profile, the app settings, and the
 * profile fields under the names of the older profile form (each the ProfileInfo field of the
 * same meaning).
 */

/** The user's profile; force reloads it from the server. */
fun UserManager.getUserInfo(force: Boolean = false) = userProfile(force)

/** The app settings. */
val MainConfigRepository.config: Settings
    get() = getConfig()

/** Whether the user may change the phone (ChangePhone). */
val Settings.isPhoneChangeAllowed: Boolean
    get() = changePhone

val ProfileInfo.firstName: String get() = name
val ProfileInfo.lastName: String get() = surname
val ProfileInfo.middleName: String get() = middlename
val ProfileInfo.countryId: String get() = idCountry
val ProfileInfo.address: String get() = addressRegistration
val ProfileInfo.city: String get() = nameCity
val ProfileInfo.region: String get() = nameRegion
val ProfileInfo.cityId: Int get() = idCity
val ProfileInfo.passportNumber: String get() = passport
val ProfileInfo.passportIssuer: String get() = passportIssuedBy
val ProfileInfo.passportIssueDate: String get() = passportDate
val ProfileInfo.passportTypeId: Int get() = documentType
