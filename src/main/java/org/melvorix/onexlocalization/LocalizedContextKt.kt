/*
 * Builds the context chain: a LocalizedContext backed by the application's string repository,
 * wrapped in turn by ViewPump so inflated views pass through its interceptors.
 */
@file:JvmName("LocalizedContextKt")

package org.melvorix.onexlocalization

import android.content.Context
import android.content.ContextWrapper
import io.github.inflationx.viewpump.ViewPumpContextWrapper

// The application context is expected to implement LocalizedStringsRepositoryProvider.
private fun Context.getLocalizedStringsRepository(): LocalizedStringsRepository {
    // Throws ClassCastException when the application context doesn't implement the provider.
    return (applicationContext as LocalizedStringsRepositoryProvider).localizedStringsRepository
}

fun wrapWithViewPump(context: Context): ContextWrapper {
    return ViewPumpContextWrapper.wrap(
        LocalizedContext(context, context.getLocalizedStringsRepository())
    )
}
