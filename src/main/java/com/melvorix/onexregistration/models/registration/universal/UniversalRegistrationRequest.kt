/*
 * Holds the JSON body of a universal registration request: each private field is written under the
 * key in its SerializedName annotation, so renaming a property keeps the wire format. timeZone,
 * extra and extraData are only handed on to BaseRegistrationRequest.
 */
package com.melvorix.onexregistration.models.registration.universal

import com.google.gson.annotations.SerializedName
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationRequest

/**
 * Some keys differ from the property names: passwordTime goes out as Date, phoneNumber as Phone,
 * and startBonusId as FirstBonusChoice. Keep the annotations when renaming.
 */
class UniversalRegistrationRequest(
    @SerializedName("RegType")
    private val regType: Int,
    @SerializedName("CountryId")
    private val countryId: Int,
    @SerializedName("CurrencyId")
    private val currencyId: Int,
    @SerializedName("Name")
    private val name: String,
    @SerializedName("Surname")
    private val surname: String,
    @SerializedName("RegionId")
    private val regionId: Int,
    @SerializedName("CityId")
    private val cityId: Int,
    @SerializedName("Nationality")
    private val nationality: Int,
    @SerializedName("Phone")
    private val phoneNumber: String,
    @SerializedName("Birthday")
    private val birthday: String,
    @SerializedName("Email")
    private val email: String,
    @SerializedName("Password")
    private val password: String,
    @SerializedName("Date")
    private val passwordTime: Long,
    @SerializedName("SendEmailEvents")
    private val sendEmailEvents: String,
    @SerializedName("SendEmailBet")
    private val sendEmailBets: String,
    @SerializedName("PromoCode")
    private val promoCode: String,
    @SerializedName("FirstBonusChoice")
    private val startBonusId: Int,
    timeZone: String,
    extra: String?,
    extraData: String?
) : BaseRegistrationRequest(timeZone, extra, extraData)
