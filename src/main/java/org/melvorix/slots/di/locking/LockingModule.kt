/*
 * Hands the CombinedWelmeTecView given at construction to Dagger. The lazy wrapper only returns
 * that captured object, so each call yields the same instance.
 */
package org.melvorix.slots.di.locking

import dagger.Module
import dagger.Provides
import org.melvorix.slots.util.locking.CombinedWelmeTecView

@Module
class LockingModule(controller: CombinedWelmeTecView) {

    private val lazyController = lazy { controller }

    @Provides
    fun getController(): CombinedWelmeTecView = lazyController.value
}
