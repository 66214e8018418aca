/*
 * Non-null callback record built by CallbackHistoryMapper; status and createDateUtc are mutable,
 * and the other fields are fixed.
 */
package org.melvorix.slots.account.support.callback.model

data class CallbackNew(
    val id: String,
    val publicId: Long,
    val userPhoneNo: String,
    val lastCallResultType: Int,
    val lastCallDateTimeUtc: Long,
    var status: CallbackType,
    var createDateUtc: Long
)
