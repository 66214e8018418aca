/*
 * Turns one Gson-parsed callback record from the server into the non-null CallbackNew model,
 * putting zero in place of missing numbers.
 */
package org.melvorix.slots.account.support.callback.mappers

import org.melvorix.slots.account.support.callback.model.CallbackNew
import org.melvorix.slots.account.support.callback.model.CallbackResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackType

class CallbackHistoryMapper {
    fun toCallbackNew(callbackNew: CallbackResponseNew): CallbackNew {
        return with(callbackNew) {
            // A null id or userPhoneNo throws NullPointerException here; a null status becomes 0,
            // which findByValue turns into CALL_UNKNOWN.
            CallbackNew(
                id!!,
                publicId,
                userPhoneNo!!,
                lastCallResultType ?: 0,
                lastCallDateTimeUtc ?: 0,
                CallbackType.findByValue(status ?: 0),
                createDateUtc ?: 0
            )
        }
    }
}
