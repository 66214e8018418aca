package org.melvorix.slots.profile.main.profile_edit

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.profile.EditProfileData
import com.melvorix.onexuser.data.models.profile.change.ProfileChangeResponse
import com.melvorix.onexuser.data.models.profile.toJson
import com.melvorix.onexuser.domain.entity.ErrorItem
import com.melvorix.onexuser.domain.entity.ProfileChangeError
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository
import io.reactivex.Single

/*
 * Older names the full profile form and its presenter call, joined to the members that stand in
 * the tree.
 */

/** The form errors of a profile change reply (its Form), as the presenter checks them. */
class ProfileEditReply(val data: ProfileEditForm)

class ProfileEditForm(val errors: List<ProfileChangeError>)

/**
 * Sends the profile change with the fields the change request carries (EditProfileData); the
 * country goes as the citizenship id, the document type as its kind. Nationality, passport
 * sub-code, SNILS, the subscription flag and the e-mail have no field in that request and are not
 * sent.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
internal fun ChangeProfileRepository.editProfileInfo(
    name: String,
    surname: String,
    middleName: String,
    birthday: String,
    birthPlace: String,
    countryId: Int,
    regionId: Int,
    cityId: Int,
    nationalityId: Int,
    passportSeries: String,
    passportNumber: String,
    passportDt: String,
    passportWho: String,
    passportSubCode: String,
    address: String,
    inn: String,
    snils: String,
    bankAccountNumber: String,
    subscribed: Boolean,
    email: String,
    documentTypeId: Int
): Single<ProfileEditReply> =
    editProfileInfo(
        EditProfileData(
            name, surname, middleName, birthday, birthPlace, regionId, countryId, cityId,
            documentTypeId, passportSeries, passportNumber, passportDt, passportWho, address, inn,
            bankAccountNumber
        ).toJson()
    )
        .map { ProfileChangeResponse(it) }
        .map { ProfileEditReply(ProfileEditForm(it.formResponse?.errorResponseList.orEmpty())) }

/** The document types of a country (getDocumentTypes), for the partner the request names. */
internal fun ChangeProfileRepository.getDocTypes(countryId: Int, partner: Int) =
    getDocumentTypes(countryId, partner)

/** The id the document type request sends beside the country: this app's partner id. */
internal fun AppSettingsManager.lang(): Int = partnerId

/** The key of a form error, as the form fields are found by it. */
internal val ErrorItem.errorKey: String get() = key.orEmpty()

internal val ProfileInfo.regionName: String get() = nameRegion
internal val ProfileInfo.cityName: String get() = nameCity
internal val ProfileInfo.countryName: String get() = nameCountry

/** Empty values, as the presenter's default e-mail takes one. */
object DefaultValues {
    @Suppress("UNUSED_PARAMETER")
    fun empty(of: String.Companion): String = ""
}

/** The signed-in user's profile, fetched from the server. */
internal fun com.melvorix.onexuser.domain.managers.UserManager.getProfile(): Single<ProfileInfo> = userProfile(true)
