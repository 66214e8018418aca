/*
 * Supplies LocaleInteractor through Function0, making a new interactor on every invoke; the
 * companion holds the shared provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.settings.language.LocaleInteractor

internal class LocaleInteractorProvider : Function0<LocaleInteractor> {
    override fun invoke(): LocaleInteractor = LocaleInteractor()
    companion object { val instance = LocaleInteractorProvider() }
}
