package href

import java.io.Serializable

/**
 * The reference part of a rule point: a link or deeplink, an image, the text shown for the link,
 * and whether the point is printed bold.
 */
data class HrefModel(
    val link: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val deeplink: String = "",
    val bold: Boolean = false
) : Serializable
