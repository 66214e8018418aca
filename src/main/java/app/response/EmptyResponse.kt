/*
 * A data-or-error reply whose error code type is fixed to ServerError.
 */
package app.response

import com.melvorix.onexcore.data.errors.ServerError

class EmptyResponse<T> : DataOrErrorResponse<T, ServerError>() {
}
