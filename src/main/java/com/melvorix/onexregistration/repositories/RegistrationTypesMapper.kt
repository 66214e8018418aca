/*
 * Adapts the raw fields response into RegistrationTypesFields so it can be passed directly to
 * RxJava map.
 */
package com.melvorix.onexregistration.repositories

import com.melvorix.onexregistration.models.fields.RegistrationFieldsResponse
import com.melvorix.onexregistration.models.fields.RegistrationTypesFields
import io.reactivex.functions.Function

/**
 * It is a stateless object, so one instance serves every fetch.
 */
internal object RegistrationTypesMapper : Function<RegistrationFieldsResponse.Value, RegistrationTypesFields> {
    override fun apply(fields: RegistrationFieldsResponse.Value) = RegistrationTypesFields(fields)
}
