/*
 * Ignores the requested class and always asks the wrapped factory for a ViewModel built with the
 * stored router. The result is cast to the type the caller asked for.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mvp.ViewModelFactory
import org.melvorix.ui_common.router.NavigationRouter

/*
Фабрика создания ViewModel
*/
class AssistedViewModelFactory<VM : ViewModel, ROUTER : NavigationRouter>(
    private val router: ROUTER,
    private val factory: ViewModelFactory<VM, ROUTER>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a mismatch between the created model and the requested type
        // fails only where the caller uses the result.
        return factory.createViewModel(router) as T
    }
}
