package request

import app.response.DataOrErrorResponse
import com.melvorix.onexcore.data.errors.ServerError

/**
 * The data-or-error body with a server error code: BaseRequest2<T>(data, error), as the empty
 * placeholder bodies (app.profile.placeholder.EmptyResponse, common.GenericRequest) build it.
 */
typealias BaseRequest2<T> = DataOrErrorResponse<T, ServerError>
