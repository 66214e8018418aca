package app.localization

/**
 * The Application must implement this, because the context extensions cast applicationContext to
 * it.
 */
internal interface LocalizedStringsProvider {
    val stringsRepository: LocalizedStringsRepository
}
