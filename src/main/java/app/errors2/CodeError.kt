/*
 * A Throwable carrying an integer code, usable wherever a BaseError is expected.
 */
package app.errors2

import com.melvorix.onexcore.data.errors.BaseError

class CodeError(val code: Int) : Throwable(), BaseError
