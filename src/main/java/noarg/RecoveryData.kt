/*
 * Holds mutable contact strings and a RestoreBehavior for a recovery flow. The strings are read
 * through accessor methods, and any field changes only through update or reset.
 */
package noarg

class RecoveryData {
    private var phone: String = ""
    private var email: String = ""
    private var activateEmail: String = ""
    private var restoreBehavior: RestoreBehavior = RestoreBehavior.DEFAULT

    fun phone(): String {
        return phone
    }

    fun email(): String {
        return email
    }

    fun activateEmail(): String {
        return activateEmail
    }

    /**
     * Returns every field to its initial value, which is empty strings and DEFAULT.
     */
    fun reset() {
        phone = ""
        email = ""
        restoreBehavior = RestoreBehavior.DEFAULT
        activateEmail = ""
    }

    /**
     * An omitted string argument becomes empty instead of keeping its old value. restoreBehavior
     * has no default and must always be passed.
     */
    fun update(
            phone: String = "",
            email: String = "",
            activateEmail: String = "",
            restoreBehavior: RestoreBehavior
    ) {
        this.phone = phone
        this.email = email
        this.activateEmail = activateEmail
        this.restoreBehavior = restoreBehavior
    }
}
