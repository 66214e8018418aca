/*
 * Exposes LockingModule.getController() as a CombinedWelmeTecView, throwing NullPointerException
 * with the given message if it returns null.
 */
package org.melvorix.slots.di.locking;

import dagger.internal.Preconditions;

import org.melvorix.slots.util.locking.CombinedWelmeTecView;

public final class LockingModule_GetProvidedControllerFactory {
  public static CombinedWelmeTecView proxyGetProvidedController(LockingModule instance) {
    return Preconditions.checkNotNull(instance.getController(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
