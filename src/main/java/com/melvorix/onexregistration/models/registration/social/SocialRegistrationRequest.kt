/*
 * Gson body for registering through a social network, carrying profile, location, bonus, promo and
 * mail preference fields along with the social token pair.
 */
package com.melvorix.onexregistration.models.registration.social

import com.google.gson.annotations.SerializedName
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationRequest

/**
 * Each property is serialized under its SerializedName key. The last three parameters are not
 * properties here; they pass to BaseRegistrationRequest, which serializes them as TimeZone,
 * PostBack and ReferralLink. Every value is non-null except postBack and refferal, and
 * sendEmailEvents and sendEmailBets are sent as strings.
 */
class SocialRegistrationRequest(
    @SerializedName("RegType") private val regType: Int,
    @SerializedName("CountryId") private val countryId: Int,
    @SerializedName("CurrencyId") private val currencyId: Int,
    @SerializedName("AuthCode") private val authCode: String,
    @SerializedName("Name") private val name: String,
    @SerializedName("Surname") private val surname: String,
    @SerializedName("Email") private val email: String,
    @SerializedName("Date") private val time: Long,
    @SerializedName("SocialToken") private val socialToken: String,
    @SerializedName("SocialTokenSecret") private val socialTokenSecret: String,
    @SerializedName("SocialNetId") private val socialNetId: Int,
    @SerializedName("SocialApp") private val socialAppKey: String,
    @SerializedName("PromoCode") private val promoCode: String,
    @SerializedName("FirstBonusChoice") private val startBonusId: Int,
    @SerializedName("RegionId") private val regionId: Int,
    @SerializedName("CityId") private val cityId: Int,
    @SerializedName("Phone") private val phoneNumber: String,
    @SerializedName("Birthday") private val birthday: String,
    @SerializedName("SendEmailEvents") private val sendEmailEvents: String,
    @SerializedName("SendEmailBet") private val sendEmailBets: String,
    timeZone: String,
    postBack: String?,
    refferal: String?
) : BaseRegistrationRequest(timeZone, postBack, refferal)
