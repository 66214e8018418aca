/*
 * Turns a ProfileInfo into a Gson JsonObject that holds only the fields that are set. A string
 * counts as set when it is non-empty, and a numeric id counts as set when it is above zero.
 * SendToVerification is always written.
 */
package app.account3

import com.google.gson.JsonObject

/**
 * Gson's JsonObject keeps insertion order, so keys appear in the order of these checks. For
 * example, a profile whose only value is name "Ann" with countryId 0 yields Name and
 * SendToVerification, with no CountryId key.
 */
fun ProfileInfo.toJsonObject(): JsonObject {
    val jsonObject = JsonObject()
    if (this.email.isNotEmpty()) jsonObject.addProperty("Email", email)
    // Ids of zero or below are treated as unset, so this object can never send a 0 id to the
    // server.
    if (this.nationality > 0) jsonObject.addProperty("Nationality", nationality)
    if (this.name.isNotEmpty()) jsonObject.addProperty("Name", name)
    if (this.surname.isNotEmpty()) jsonObject.addProperty("Surname", surname)
    if (this.middleName.isNotEmpty()) jsonObject.addProperty("MiddleName", middleName)
    if (this.birthday.isNotEmpty()) jsonObject.addProperty("Birthday", birthday)
    if (this.birthPlace.isNotEmpty()) jsonObject.addProperty("BirthPlace", birthPlace)
    if (this.regionId > 0) jsonObject.addProperty("RegionId", regionId)
    if (this.countryId > 0) jsonObject.addProperty("CountryId", countryId)
    if (this.cityId > 0) jsonObject.addProperty("CityId", cityId)
    if (this.vidDoc > 0) jsonObject.addProperty("VidDoc", vidDoc)
    if (this.passportSeries.isNotEmpty()) jsonObject.addProperty("PassportSeries", passportSeries)
    if (this.passportNumber.isNotEmpty()) jsonObject.addProperty("PassportNumber", passportNumber)
    if (this.passportDt.isNotEmpty()) jsonObject.addProperty("PassportDt", passportDt)
    if (this.passportWho.isNotEmpty()) jsonObject.addProperty("PassportWho", passportWho)
    if (this.passportSubCode.isNotEmpty()) jsonObject.addProperty("PassportSubCode", passportSubCode)
    if (this.address.isNotEmpty()) jsonObject.addProperty("Address", address)
    if (this.inn.isNotEmpty()) jsonObject.addProperty("Inn", inn)
    if (this.snils.isNotEmpty()) jsonObject.addProperty("Snils", snils)
    if (this.bankAccountNumber.isNotEmpty()) jsonObject.addProperty("BankAccountNumber", bankAccountNumber)
    // Written unconditionally, so the result has this key even when every other field is empty.
    jsonObject.addProperty("SendToVerification", sendToVerification)
    return jsonObject
}
