/*
 * A Throwable whose message is the given text, also typed as a BaseError.
 */
package app.errors2

import com.melvorix.onexcore.data.errors.BaseError

class MessageError(message: String) : Throwable(message), BaseError
