package errors

/** A server message shown as an error (a Throwable carrying the text). */
typealias ServerErrorMessage = app.errors2.MessageError
