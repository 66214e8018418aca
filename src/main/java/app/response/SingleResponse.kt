/*
 * Base envelope for a single typed payload, with error codes fixed to ServerError.
 */
package app.response

import app.tablemeta.DataTable
import com.melvorix.onexcore.data.errors.ServerError

@DataTable
open class SingleResponse<T> : BaseResponse<T, ServerError>()
