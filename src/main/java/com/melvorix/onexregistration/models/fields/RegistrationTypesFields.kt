/*
 * Turns the server forms response into the offered registration types and one field list each for
 * full, quick, one-click and social registration. The secondary constructor collects the distinct
 * non-null types, then calls fieldsFor once per kind. ULTRA can appear in registrationTypes but
 * gets no field list.
 */
package com.melvorix.onexregistration.models.fields

import kotlin.collections.emptyList

class RegistrationTypesFields(
        val registrationTypes: List<RegistrationType> = emptyList(),
        val fullFields : List<RegistrationField> = emptyList(),
        val quickFields : List<RegistrationField> = emptyList(),
        val oneClickFields : List<RegistrationField> = emptyList(),
        val socialFields : List<RegistrationField> = emptyList()
) {

    /**
     * distinct keeps first-seen order, e.g. [QUICK, FULL, QUICK] becomes [QUICK, FULL]; a null
     * Forms list gives no types and empty field lists.
     */
    constructor(regFieldsList: RegistrationFieldsResponse.Value) : this(
            regFieldsList.regTypes?.mapNotNull { it.regType }?.distinct() ?: emptyList(),
            fieldsFor(RegistrationType.FULL, regFieldsList),
            fieldsFor(RegistrationType.QUICK, regFieldsList),
            fieldsFor(RegistrationType.ONE_CLICK, regFieldsList),
            fieldsFor(RegistrationType.SOCIAL, regFieldsList)
    )

    companion object {
        // Uses only the first group whose type matches, so later groups with the same type are
        // ignored.
        fun fieldsFor(type: RegistrationType, regFieldsList: RegistrationFieldsResponse.Value): List<RegistrationField> =
                regFieldsList.regTypes?.find { it.regType == type }
                        ?.regFields
                        ?.mapNotNull {
                            // Fields without a key are dropped; a missing rules object still
                            // yields Rules(null).
                            it.key?.let { key ->
                                RegistrationField(key, it.required, it.isHidden, Rules(it.rules?.min))
                            }
                        }
                        ?: emptyList()
    }
}
