/*
 * Full profile edit with every field non-null; empty strings and ids of zero or below mark unset
 * values, which toJson leaves out before the data is wrapped into EditProfileRequest.
 */
package com.melvorix.onexuser.data.models.profile

data class EditProfileData(
    val name: String,
    val surname: String,
    val middleName: String,
    val birthday: String,
    val birthPlace: String,
    val regionId: Int,
    val countryId: Int,
    val cityId: Int,
    val vidDoc: Int,
    val passportSeries: String,
    val passportNumber: String,
    val passportDt: String,
    val passportWho: String,
    val address: String,
    val inn: String,
    val bankAccountNumber: String
) : EditData()
