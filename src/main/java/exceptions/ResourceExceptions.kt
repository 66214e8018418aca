package exceptions

/** An error shown by a string resource id (the screens' showError resolves its status to text). */
typealias ResourceException = app.errors2.StatusCodeError

typealias UiResourceException = app.errors2.StatusCodeError
