/*
 * Holds the registration profile that Gson serializes under the keys named in each annotation, and
 * RegisterUltraRequest nests it as its "Data" value. Gson reads the private fields by reflection,
 * so the JSON keys come only from the annotations and not from the Kotlin names.
 */
package com.melvorix.onexuser.data.models.registration.ultra.network

import com.google.gson.annotations.SerializedName

class RegisterUltraDataRequest {

    @SerializedName("Name")
    private var name: String? = null

    @SerializedName("Surname")
    private var surname: String? = null

    @SerializedName("SurnameTwo")
    private var surnameTwo: String? = null

    /**
     * Sex is sent as an Int code, and with its 0 default the key is still written, unlike the null
     * String fields, which Gson leaves out by default.
     */
    @SerializedName("Sex")
    private var sex: Int = 0

    @SerializedName("RegType")
    private var regType: Int = 0

    @SerializedName("Password")
    private var password: String? = null

    /**
     * Date is a String here, while CheckPasswordRegistrationRequest sends its Date as a Long.
     */
    @SerializedName("Date")
    private var date: String? = null

    @SerializedName("Phone")
    private var phone: String? = null

    @SerializedName("Email")
    private var email: String? = null

    @SerializedName("Birthday")
    private var birthday: String? = null

    @SerializedName("SendEmailBets")
    private var sendEmailBets: Int = 0

    @SerializedName("SendEmailEvents")
    private var sendEmailEvents: Int = 0

    @SerializedName("CurrencyId")
    private var currencyId: Long = 0

    @SerializedName("CountryId")
    private var countryId: Int = 0

    @SerializedName("RegionId")
    private var regionId: Int = 0

    @SerializedName("CityId")
    private var cityId: Int = 0

    @SerializedName("Nationality")
    private var nationality: Int = 0

    @SerializedName("PassportNumber")
    private var passportNumber: String? = null

    @SerializedName("VidDoc")
    private var vidDoc: Int = 0

    @SerializedName("FiscalAuthority")
    private var fiscalAuthority: Int = 0

    @SerializedName("Address")
    private var address: String? = null

    @SerializedName("Postcode")
    private var postcode: String? = null

    @SerializedName("StartBonusId")
    private var startBonusId: Int = 0
}
