package app.inject.singletons

import com.melvorix.torsaria.features.zentalio.ZentaLioActivity

/**
 * Injects dependencies into the given ZentaLioActivity.
 */
interface ZentaLioInjector {
    fun inject(activity: ZentaLioActivity)
}
