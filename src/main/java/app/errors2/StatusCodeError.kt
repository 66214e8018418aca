/*
 * A Throwable carrying an integer status, also typed as a BaseError. It sets no message.
 */
package app.errors2

import com.melvorix.onexcore.data.errors.BaseError

class StatusCodeError(val status: Int) : Throwable(), BaseError
