/*
 * ErrorResponse with no fields of its own, for replies that carry only error data.
 */
package callback.api

class EmptyErrorResponse: ErrorResponse()
