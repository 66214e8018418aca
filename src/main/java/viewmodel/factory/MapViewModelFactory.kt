/*
 * Finds a Provider for the requested ViewModel class and returns its instance. An exact key match
 * is tried first, then the first key that is a subclass of the requested class. An unknown class
 * throws IllegalArgumentException, and any exception from the provider is rethrown wrapped in
 * RuntimeException.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/*
Фабрика создания ViewModel
*/
class MapViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // The fallback takes the first matching entry in the map's iteration order, so when
            // several subclasses qualify, that order decides which one is used.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
