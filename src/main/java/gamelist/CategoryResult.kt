package gamelist

/**
 * A category of the mini-games catalogue as GameCatalog builds it from the preview reply; every
 * category the reply lists is enabled.
 */
data class CategoryResult(
    val id: Int,
    val category: String,
    val enabled: Boolean = true
)
