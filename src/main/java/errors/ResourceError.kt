package errors

/** An error shown by a string resource id (as UiResourceException; the screens resolve the id to text). */
typealias ResourceError = app.errors2.StatusCodeError
