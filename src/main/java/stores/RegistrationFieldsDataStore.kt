package stores

import app.registration4.RegistrationField
import app.registration4.RegistrationFieldsConfig
import app.registration4.RegistrationType2
import com.melvorix.onexregistration.exceptions.RegFieldsNotReceivedException
import io.reactivex.Completable

/**
 * The registration field config registration.RegistrationRepository loads and the registration
 * interactors read per form type (as the onexregistration fields store does).
 */
class RegistrationFieldsDataStore {

    var regTypesFields: RegistrationFieldsConfig? = null

    fun hasData(): Boolean = regTypesFields != null

    /**
     * Drops the stored config; the repository runs it before a forced reload.
     */
    fun wrap(): Completable = Completable.fromAction { regTypesFields = null }

    /**
     * Throws RegFieldsNotReceivedException while nothing is stored, and for a type without a field
     * list of its own (ULTRA).
     */
    fun getFields(type: RegistrationType2): List<RegistrationField> {
        val config = regTypesFields ?: throw RegFieldsNotReceivedException()
        return when (type) {
            RegistrationType2.FULL -> config.fullFields
            RegistrationType2.QUICK -> config.quickFields
            RegistrationType2.ONE_CLICK -> config.oneClickFields
            RegistrationType2.SOCIAL -> config.socialFields
            else -> throw RegFieldsNotReceivedException()
        }
    }
}
