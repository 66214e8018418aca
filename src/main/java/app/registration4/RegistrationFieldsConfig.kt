/*
 * Turns the server's form list into the list of types it sent plus one field list per type, found
 * by looking up that type's form and mapping its fields.
 */
package app.registration4

class RegistrationFieldsConfig(
    val registrationTypes: List<RegistrationType2> = emptyList(),
    val fullFields: List<RegistrationField> = emptyList(),
    val quickFields: List<RegistrationField> = emptyList(),
    val oneClickFields: List<RegistrationField> = emptyList(),
    val socialFields: List<RegistrationField> = emptyList()
) {
    /**
     * ULTRA gets no field list here, and a type the response lacks ends up with an empty list.
     */
    constructor(regFieldsList: RegistrationFormsSource.RegistrationFormsResponse) : this(
        registrationTypesOf(regFieldsList),
        buildFields(RegistrationType2.FULL, regFieldsList),
        buildFields(RegistrationType2.QUICK, regFieldsList),
        buildFields(RegistrationType2.ONE_CLICK, regFieldsList),
        buildFields(RegistrationType2.SOCIAL, regFieldsList)
    )

    companion object {
        private fun registrationTypesOf(regFieldsList: RegistrationFormsSource.RegistrationFormsResponse): List<RegistrationType2> {
            return regFieldsList.regTypes
                ?.mapNotNull { regFieldsListResponse -> regFieldsListResponse.regType }
                ?.toList() ?: emptyList()
        }

        fun buildFields(
            type: RegistrationType2,
            regFieldsList: RegistrationFormsSource.RegistrationFormsResponse
        ): List<RegistrationField> {
            // Only the first form with this type is used, so if Forms holds two FULL entries the
            // second is ignored.
            val config = regFieldsList.regTypes?.firstOrNull { it.regType == type }

            return config?.regFields?.mapNotNull { field ->
                field.key?.let {
                    // Rules is built even when the response has none, as Rules(null); fields with
                    // a null key are skipped and the server's order is kept.
                    RegistrationField(field.key, field.required, field.isHidden, Rules(field.rules?.min))
                }
            }.orEmpty()
        }
    }
}
