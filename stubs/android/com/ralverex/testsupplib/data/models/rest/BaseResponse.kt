// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.rest

/** A failed chat request: ex is the error (BanException, ConflictException, ...). */
open class BaseResponse(val ex: Throwable? = null)
