/*
 * Holds support settings: enabled support types plus port and URL strings.
 */
package app.support3

internal data class SupportConfig(
    private val supports: List<SupportType>,
    val supportPort: String,
    val chatUrl: String,
    val socketUrl: String,
)
