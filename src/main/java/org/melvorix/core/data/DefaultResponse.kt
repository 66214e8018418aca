/*
 * Fixes the envelope's error code type to the server error type, leaving only the data type open.
 */
package org.melvorix.core.data

import com.melvorix.onexcore.data.errors.ServerError as ErrorResponse

class DefaultResponse<T> : BaseResponse<T, ErrorResponse>()
