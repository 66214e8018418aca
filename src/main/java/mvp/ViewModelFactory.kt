/*
 * Builds a ViewModel of type VM, given a router of type BaseOneXRouter.
 */
package mvp

import androidx.lifecycle.ViewModel

interface ViewModelFactory<out VM : ViewModel, BaseOneXRouter> {
    fun createViewModel(router: BaseOneXRouter): VM
}
