/*
 * Lists the keys a registration form field can have; Gson reads and writes the annotated ones by
 * the server's field name instead of the constant name.
 */
package app.registration4

import com.google.gson.annotations.SerializedName

/**
 * Gson yields null for a name it does not recognize, which leaves RegistrationFieldResponse.key
 * null so buildFields drops that field.
 */
enum class RegistrationFieldKey {
    @SerializedName("Surname")
    LAST_NAME,
    @SerializedName("SurnameTwo")
    SECOND_LAST_NAME,
    @SerializedName("Name")
    FIRST_NAME,
    @SerializedName("CountryId")
    COUNTRY,
    @SerializedName("RegionId")
    REGION,
    @SerializedName("CityId")
    CITY,
    @SerializedName("Birthday")
    DATE,
    @SerializedName("Phone")
    PHONE,
    @SerializedName("CurrencyId")
    CURRENCY,
    @SerializedName("SocialNetId")
    SOCIAL,
    @SerializedName("Email")
    EMAIL,
    @SerializedName("Password")
    PASSWORD,
    @SerializedName("RepeatPassword")
    REPEAT_PASSWORD,
    @SerializedName("Nationality")
    NATIONALITY,
    @SerializedName("VidDoc")
    DOCUMENT_TYPE,
    @SerializedName("PassportNumber")
    PASSPORT_NUMBER,
    @SerializedName("Sex")
    SEX,
    @SerializedName("Address")
    ADDRESS,
    @SerializedName("Postcode")
    POST_CODE,
    @SerializedName("PromoCode")
    PROMOCODE,
    @SerializedName("StartBonusId")
    BONUS,
    @SerializedName("SendEmailEvents")
    EMAIL_NEWS_CHECKBOX,
    @SerializedName("SendEmailBet")
    EMAIL_BETS_CHECKBOX,
    @SerializedName("SharePersonalDataConfirmation")
    SHARE_PERSONAL_DATA_CONFIRMATION,
    @SerializedName("RulesConfirmation")
    RULES_CONFIRMATION,
    /**
     * From here down no name is annotated, so Gson matches these by the constant name itself, such
     * as ADDITIONAL_CONFIRMATION.
     */
    ADDITIONAL_CONFIRMATION,
    GDPR_CHECKBOX,
    CONFIRM_ALL,
    PHONE_CODE,
    COUNTRY_CODE,
    PASSWORD_TIME,
    PASSWORDS_COMPARE
}
