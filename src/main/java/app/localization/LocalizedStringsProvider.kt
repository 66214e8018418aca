/*
 * Exposes the application-wide strings repository that getLocalizedStringsRepository reads.
 */
package app.localization

interface LocalizedStringsProvider {
    val stringsRepository: LocalizedStringsRepository
}
