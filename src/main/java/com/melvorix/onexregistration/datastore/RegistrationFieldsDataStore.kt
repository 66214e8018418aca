/*
 * Keeps one in-memory set of registration fields per instance, together with the time it was last
 * stored. Callers can read the set as a Single, take the field list for one registration type, or
 * ask whether the set is more than five seconds old. setFields must run before getFieldsByType,
 * which otherwise throws RegFieldsNotReceivedException. getFields instead emits
 * NoSuchElementException when nothing is stored or the stored set has no registration types.
 */
package com.melvorix.onexregistration.datastore

import com.melvorix.onexregistration.exceptions.RegFieldsNotReceivedException
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.RegistrationType
import com.melvorix.onexregistration.models.fields.RegistrationType.FULL
import com.melvorix.onexregistration.models.fields.RegistrationType.ONE_CLICK
import com.melvorix.onexregistration.models.fields.RegistrationType.QUICK
import com.melvorix.onexregistration.models.fields.RegistrationType.SOCIAL
import com.melvorix.onexregistration.models.fields.RegistrationTypesFields
import io.reactivex.Single
import java.util.Calendar
import java.util.NoSuchElementException

class RegistrationFieldsDataStore {

    /**
     * Zero until the first setFields, so isExpired reports true before anything has been stored.
     */
    private var lastUpdateTime: Long = 0
    private var typesFields: RegistrationTypesFields? = null

    fun getFields(): Single<RegistrationTypesFields> {
        val fields = typesFields
        return if (fields != null) {
            // A stored set whose registrationTypes list is empty gets the same error as no set at
            // all.
            if (fields.registrationTypes.isNotEmpty()) {
                Single.just(fields)
            } else {
                Single.error(NoSuchElementException())
            }
        } else Single.error(NoSuchElementException())
    }

    /**
     * Shared by every branch of getFieldsByType, so a missing set always surfaces as
     * RegFieldsNotReceivedException rather than a null list.
     */
    private fun requireFields() = typesFields ?: throw RegFieldsNotReceivedException()

    fun getFieldsByType(type: RegistrationType): List<RegistrationField> {
        return when (type) {
            FULL -> requireFields().fullFields
            QUICK -> requireFields().quickFields
            ONE_CLICK -> requireFields().oneClickFields
            SOCIAL -> requireFields().socialFields
            else -> throw RegFieldsNotReceivedException()
        }
    }

    fun isExpired(): Boolean {
        val cal = Calendar.getInstance()
        val curTime = cal.timeInMillis
        // Example: stored at 10000 ms and checked at 15001 ms gives 5001, which is above 5000, so
        // the fields are expired. A gap of exactly 5000 is not.
        return (curTime - lastUpdateTime) > 5 * 1000 // 5 sec
    }

    /**
     * The time is stamped even when fields is null, so an empty store counts as fresh for five
     * seconds while getFields and getFieldsByType still fail.
     */
    fun setFields(fields: RegistrationTypesFields?) {
        val cal = Calendar.getInstance()
        this.lastUpdateTime = cal.timeInMillis
        this.typesFields = fields
    }

    companion object
}
