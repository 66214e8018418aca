/*
 * Wraps a server message in a throwable that also implements ErrorWithMessage.
 */
package app.errors

import com.melvorix.onexcore.data.errors.ErrorWithMessage

class ApiException(override val message: String?) : Throwable(), ErrorWithMessage
