/*
 * Immutable banner type record; only typeId is readable outside the class.
 */
package app.content

data class BannerTypeModel(
    val typeId: Int,
    private val typeName: String,
    private val imageBack: String,
    private val imageFront: String,
    private val imageMiddle: String,
    private val popular: Boolean
)
