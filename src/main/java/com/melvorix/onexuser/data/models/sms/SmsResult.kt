/*
 * Closed outcome of an SMS code check: either success or an invalid code.
 */
package com.melvorix.onexuser.data.models.sms

sealed class SmsResult {

    object Success : SmsResult()

    object InvalidCode : SmsResult()
}
