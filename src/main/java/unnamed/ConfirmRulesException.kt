/*
 * An ExceptionWithToken created with every constructor argument left at its default.
 */
package unnamed

class ConfirmRulesException : ExceptionWithToken()
