package exceptions

/**
 * Thrown when no usable promocode in the user's list has the looked-up name.
 */
class PromocodeNotFoundException(message: String) : Exception(message)
