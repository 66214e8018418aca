/*
 * Registration payload serialized to JSON, where each field goes out under its SerializedName key
 * rather than its Kotlin name; for example, startBonusId is sent as FirstBonusChoice, time as Date
 * and documentType as VidDoc. A property can therefore be renamed without changing the wire
 * format, but editing an annotation changes it.
 */
package app.registration.request

import com.google.gson.annotations.SerializedName
import timezone.TimeZoneRequest

/**
 * Time zone, language and app id are not fields here; they go to TimeZoneRequest. Name, email,
 * social, promo, phone and birthday fields accept null. Passport number, second surname, address,
 * postcode and both email-setting strings must be non-null, and the email settings are strings,
 * not booleans.
 */
class RegistrationRequest(
        @SerializedName("RegType")
        private val regType: Int,
        @SerializedName("CountryId")
        private val countryId: Int,
        @SerializedName("CurrencyId")
        private val currencyId: Int,
        @SerializedName("AuthCode")
        private val authCode: String,
        @SerializedName("Name")
        private val name: String?,
        @SerializedName("Surname")
        private val surname: String?,
        @SerializedName("Email")
        private val email: String?,
        @SerializedName("Date")
        private val time: Long,
        @SerializedName("SocialToken")
        private val socialToken: String?,
        @SerializedName("SocialTokenSecret")
        private val socialTokenSecret: String?,
        @SerializedName("SocialNetId")
        private val socialNetId: Int,
        @SerializedName("SocialApp")
        private val socialAppKey: String?,
        @SerializedName("PromoCode")
        private val promoCode: String?,
        @SerializedName("FirstBonusChoice")
        private val startBonusId: Int,
        @SerializedName("RegionId")
        private val regionId: Int,
        @SerializedName("CityId")
        private val cityId: Int,
        @SerializedName("Phone")
        private val phoneNumber: String?,
        @SerializedName("Birthday")
        private val birthday: String?,
        @SerializedName("VidDoc")
        private val documentType: Int,
        @SerializedName("PassportNumber")
        private val passportNumber: String,
        @SerializedName("SurnameTwo")
        private val surnameTwo: String,
        @SerializedName("Sex")
        private val sex: Int,
        @SerializedName("Address")
        private val address: String,
        @SerializedName("Postcode")
        private val postcode: String,
        @SerializedName("SendEmailEvents")
        private val sendEmailEvents: String,
        @SerializedName("SendEmailBet")
        private val sendEmailBets: String,
        timeZone: String,
        language: String?,
        appId: String?
) : TimeZoneRequest(timeZone, language, appId)
