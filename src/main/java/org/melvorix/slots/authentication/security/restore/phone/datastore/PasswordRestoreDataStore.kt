package org.melvorix.slots.authentication.security.restore.phone.datastore

class PasswordRestoreDataStore {

    private var phone: String = ""

    private var email: String = ""

    private var activateEmail: String = ""

    private var restoreBehavior: RestoreBehavior = RestoreBehavior.DEFAULT

    /**
     * Omitted arguments reset to empty, so each call replaces all three strings rather than
     * merging them with earlier values.
     */
    fun setData(
        phone: String = "",
        email: String = "",
        activateEmail: String = "",
        restoreBehavior: RestoreBehavior
    ) {
        this.phone = phone
        this.email = email
        this.activateEmail = activateEmail
    }

    /**
     * Also resets restoreBehavior to DEFAULT.
     */
    fun clear() {
        phone = ""
        email = ""
        restoreBehavior = RestoreBehavior.DEFAULT
        activateEmail = ""
    }

    fun getPhone(): String = phone

    fun getEmail(): String = email

    fun getActivateEmail(): String = activateEmail

    /**
     * Keeps the signed-in user's own email (the one restore by email finishes with) and where the
     * restore was started from; the stored phone and email stay.
     */
    fun saveUserData(profileEmail: String, source: RestoreBehavior) {
        activateEmail = profileEmail
        restoreBehavior = source
    }

    fun getProfileEmail(): String = activateEmail

}
