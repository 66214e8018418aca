package com.melvorix.onexregistration.models.fields

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each constant by its serialized name. An unrecognized key becomes null and the
 * field is later dropped. Unannotated constants match only their own constant name.
 */
enum class RegistrationFieldName {
    @SerializedName("Surname") LAST_NAME,
    @SerializedName("Name") FIRST_NAME,
    @SerializedName("CountryId") COUNTRY,
    @SerializedName("RegionId") REGION,
    @SerializedName("CityId") CITY,
    @SerializedName("Birthday") DATE,
    @SerializedName("Phone") PHONE,
    @SerializedName("CurrencyId") CURRENCY,
    @SerializedName("SocialNetId") SOCIAL,
    @SerializedName("Email") EMAIL,
    @SerializedName("Password") PASSWORD,
    @SerializedName("RepeatPassword") REPEAT_PASSWORD,
    @SerializedName("PromoCode") PROMOCODE,
    @SerializedName("StartBonusId") BONUS,
    @SerializedName("SendEmailEvents") EMAIL_NEWS_CHECKBOX,
    @SerializedName("SendEmailBet") EMAIL_BETS_CHECKBOX,
    @SerializedName("Nationality") NATIONALITY,
    ADDITIONAL_CONFIRMATION,
    GDPR_CHECKBOX,
    CONFIRM_ALL,
    PHONE_CODE,
    COUNTRY_CODE,
    PASSWORD_TIME,
    PASSWORDS_COMPARE
}
