package app.domain

data class CheckedDomain(
    val domain: String,
    val banned: Boolean = false,
)
