package app.account3

/**
 * The profile fields an edit sends (ProfileChangeRepository.editProfileInfo2), as toJsonObject in
 * ProfileJson writes them; the constructor takes them in the order that caller passes them.
 */
class ProfileInfo(
    val name: String,
    val surname: String,
    val middleName: String,
    val birthday: String,
    val birthPlace: String,
    val countryId: Int,
    val cityId: Int,
    val regionId: Int,
    val vidDoc: Int,
    val passportSeries: String,
    val passportNumber: String,
    val passportDt: String,
    val passportWho: String,
    val passportSubCode: String,
    val address: String,
    val inn: String,
    val snils: String,
    val bankAccountNumber: String,
    val sendToVerification: Boolean,
    val email: String,
    val nationality: Int
)
