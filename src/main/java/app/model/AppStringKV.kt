/*
 * Data class pairing one string key with one string value.
 */
package app.model

data class AppStringKV(
    val key: String,
    val value: String
)
