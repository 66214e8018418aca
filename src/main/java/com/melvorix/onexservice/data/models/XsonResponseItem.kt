package com.melvorix.onexservice.data.models

import com.melvorix.onexcore.data.errors.ServerError

/**
 * A response whose Value is one record.
 */
open class XsonResponseItem<T> : BaseResponse<T, ServerError>()
