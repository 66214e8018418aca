package stores

/**
 * Whether the last registration form had its e-mail filled in, as the registration interactors
 * report it through registration.RegistrationRepository.setEmailFilled.
 */
class RegEmailFilledDataStore {

    var isFilled: Boolean = false
        private set

    fun setFilled(filled: Boolean) {
        isFilled = filled
    }
}
