/*
 * Serializes a profile edit into a JsonObject that holds only non-empty strings and ids above
 * zero. Blank or unset fields are absent from the payload rather than sent as empty strings or
 * zeros. The result is meant for the Data field of EditProfileRequest.
 */
@file:JvmName("EditDataKt")

package com.melvorix.onexuser.data.models.profile

import com.google.gson.JsonObject

/**
 * Keys appear in the order of these checks: with name "Ann", countryId 7 and every other field
 * blank or 0, the result is {"Name":"Ann","CountryId":7}.
 */
fun EditProfileData.toJson(): JsonObject {
    val data = JsonObject()
    if (name.isNotEmpty()) {
        data.addProperty("Name", name)
    }
    if (surname.isNotEmpty()) {
        data.addProperty("Surname", surname)
    }
    if (middleName.isNotEmpty()) {
        data.addProperty("MiddleName", middleName)
    }
    if (birthday.isNotEmpty()) {
        data.addProperty("Birthday", birthday)
    }
    if (birthPlace.isNotEmpty()) {
        data.addProperty("BirthPlace", birthPlace)
    }
    // A numeric id counts as set only when it is above zero, so 0 and negative values are skipped.
    if (regionId > 0) {
        data.addProperty("RegionId", regionId)
    }
    if (countryId > 0) {
        data.addProperty("CountryId", countryId)
    }
    if (cityId > 0) {
        data.addProperty("CityId", cityId)
    }
    if (vidDoc > 0) {
        data.addProperty("VidDoc", vidDoc)
    }
    if (passportSeries.isNotEmpty()) {
        data.addProperty("PassportSeries", passportSeries)
    }
    if (passportNumber.isNotEmpty()) {
        data.addProperty("PassportNumber", passportNumber)
    }
    if (passportDt.isNotEmpty()) {
        data.addProperty("PassportDt", passportDt)
    }
    if (passportWho.isNotEmpty()) {
        data.addProperty("PassportWho", passportWho)
    }
    if (address.isNotEmpty()) {
        data.addProperty("Address", address)
    }
    if (inn.isNotEmpty()) {
        data.addProperty("Inn", inn)
    }
    if (bankAccountNumber.isNotEmpty()) {
        data.addProperty("BankAccountNumber", bankAccountNumber)
    }

    return data
}
