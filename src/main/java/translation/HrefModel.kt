package translation

import java.io.Serializable

/**
 * The link of a rule text node (link, title, type, value; from the translation's href entity).
 * A node without a link has an empty one.
 */
data class HrefModel(
    val link: String = "",
    val title: String = "",
    val type: String = "",
    val value: String = ""
) : Serializable {

    fun isEmpty(): Boolean = link.isEmpty() && title.isEmpty() && type.isEmpty() && value.isEmpty()
}
