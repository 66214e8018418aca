package org.melvorix.core.data

import errors.ErrorResponse

/**
 * Fixes the error type of BaseResponse to ErrorResponse.
 */
class DefaultResponse<T> : BaseResponse<T, ErrorResponse>()
