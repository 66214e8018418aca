package errors

/** An error shown by a string resource id (the screens' showError resolves its status to text). */
typealias UiResourceException = app.errors2.StatusCodeError
