package exceptions

/** The error the server answered with (message and error code). */
typealias ServerException = com.melvorix.onexcore.data.model.ServerException
