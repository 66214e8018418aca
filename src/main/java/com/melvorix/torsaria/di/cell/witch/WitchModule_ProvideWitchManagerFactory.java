/*
 * Builds the BaseCellManager by passing the repository and user manager directly to WitchModule's
 * createCellManager, in that order. If that call returns null, Dagger's Preconditions throws a
 * NullPointerException, so this method never returns a null manager.
 */
package com.melvorix.torsaria.di.cell.witch;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WitchModule_ProvideWitchManagerFactory {
  public static BaseCellManager provideWitchManager(WitchModule instance,
      IxteTraRepository repository, UserManager userManager) {
    return Preconditions.checkNotNull(instance.createCellManager(repository, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
