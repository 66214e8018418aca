package universalrequest

import com.google.gson.annotations.SerializedName
import timezone.TimeZoneRequest

/**
 * The form (universal) registration body the session registration repository builds. Its
 * arguments come in the order of the registration request's fields, so each is sent under the key
 * of its place, as UniversalRegistrationRequest sends the first seventeen (currencyId goes out as
 * CountryId, phoneCode as CurrencyId, countryId as RegionId, regionId as Nationality, referralId as
 * Date, citizenshipId as FirstBonusChoice); the full-form fields after them take the keys of
 * app.registration.request.RegistrationRequest and RegistrationFieldKey (VidDoc, ..., the two
 * confirmations). The last three arguments go to TimeZoneRequest.
 */
class RegistrationUniversalRequest(
    @SerializedName("RegType")
    private val regType: Int,
    @SerializedName("CountryId")
    private val currencyId: Int,
    @SerializedName("CurrencyId")
    private val phoneCode: Int,
    @SerializedName("Name")
    private val name: String?,
    @SerializedName("Surname")
    private val surname: String?,
    @SerializedName("RegionId")
    private val countryId: Int,
    @SerializedName("CityId")
    private val cityId: Int,
    @SerializedName("Nationality")
    private val regionId: Int,
    @SerializedName("Phone")
    private val phone: String?,
    @SerializedName("Birthday")
    private val date: String?,
    @SerializedName("Email")
    private val email: String,
    @SerializedName("Password")
    private val password: String,
    @SerializedName("Date")
    private val referralId: Long,
    @SerializedName("SendEmailEvents")
    private val sendEmailEvents: String,
    @SerializedName("SendEmailBet")
    private val sendEmailBets: String,
    @SerializedName("PromoCode")
    private val promoCode: String?,
    @SerializedName("FirstBonusChoice")
    private val citizenshipId: Int,
    @SerializedName("VidDoc")
    private val districtId: Int,
    @SerializedName("PassportNumber")
    private val passportNumber: String,
    @SerializedName("SurnameTwo")
    private val surnameTwo: String,
    @SerializedName("Sex")
    private val streetId: Int,
    @SerializedName("Address")
    private val address: String,
    @SerializedName("Postcode")
    private val postcode: String,
    @SerializedName("RulesConfirmation")
    private val gender: Int,
    @SerializedName("SharePersonalDataConfirmation")
    private val languageId: Int,
    private val hint: String,
    timeZone: String,
    secretKey: String?,
    accountName: String?
) : TimeZoneRequest(timeZone, secretKey, accountName)
