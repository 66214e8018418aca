/*
 * Builds localized contexts: a Context is wrapped in LocalizedContextWrapper using the repository
 * exposed by the application context, and AppCompat delegates get the same wrapping through
 * localizeContext.
 */
package app.localization

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ContextWrappingAppCompatDelegate

internal fun Context.createLocalizedContext(): ContextWrapper =
    LocalizedContextWrapper(this, getLocalizedStringsRepository())

internal fun Context.createLocalizedDelegate(delegate: AppCompatDelegate): ContextWrappingAppCompatDelegate = ContextWrappingAppCompatDelegate(
    delegate,
    this,
    Context::localizeContext
)

private fun Context.localizeContext() = createLocalizedContext()

/**
 * The cast requires the Application class to implement LocalizedStringsProvider; otherwise this
 * throws ClassCastException.
 */
internal fun Context.getLocalizedStringsRepository(): LocalizedStringsRepository =
    (this.applicationContext as LocalizedStringsProvider).stringsRepository
