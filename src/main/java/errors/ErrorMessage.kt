package errors

/** An error shown by its text (a Throwable carrying the message), as the older profile presenter builds it. */
typealias ErrorMessage = com.melvorix.exception.UIStringException
