package com.melvorix.onexservice.data.models

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerError

/**
 * A response whose Value is a table of records (see DataTable).
 */
open class XsonResponse<T> : BaseResponse<List<T>, ServerError>() {

    /**
     * The first record; an empty table is bad data.
     */
    fun single(): T = extractValue().firstOrNull() ?: throw BadDataResponseException()
}
