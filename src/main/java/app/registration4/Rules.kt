/*
 * Validation rules for a field; min stays null when the server gave none.
 */
package app.registration4

data class Rules(val min: Int?)
