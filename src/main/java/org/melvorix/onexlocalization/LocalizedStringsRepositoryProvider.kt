/*
 * Exposes the repository; the application context must implement this.
 */
package org.melvorix.onexlocalization

interface LocalizedStringsRepositoryProvider {
    val localizedStringsRepository: LocalizedStringsRepository
}
