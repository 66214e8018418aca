package org.melvorix.slots.di.locking

import dagger.Subcomponent
import org.melvorix.slots.util.locking.WelmeTec

/**
 * Created with a LockingModule, which supplies the CombinedWelmeTecView to the
 * aggregator.
 */
@Subcomponent(modules = [LockingModule::class])
interface LockingComponent {

    fun injectWelmeTec(aggregator: WelmeTec)
}
