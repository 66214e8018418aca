package wrappers

/** The account API envelope (Success, Error, ErrorCode, Value) under its older name. */
typealias ResultWrapper<T, E> = com.melvorix.onexservice.data.models.BaseResponse<T, E>
