/*
 * Carries an activation id (0 by default) and an optional phone, both writable only inside this
 * class.
 */
package com.melvorix.onexregistration.models.activation

import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

class ActivationPhoneResult : BaseValidate() {
    var activationId: Long = 0
        private set
    var phone: String? = null
        private set
}
