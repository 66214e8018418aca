/*
 * Produces the BaseCellManager from eastenNightModule.createManager, handing over the repository
 * and user manager in that order, and returns it only when it is not null.
 */
package com.melvorix.torsaria.di.cell.dorvevan;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EastenNightModule_ProvideRentaLiaManagerFactory {
  public static BaseCellManager provideDorveVanManager(EastenNightModule eastenNightModule,
      IxteTraRepository gameRepository, UserManager userManager) {
    // Arguments pass through unchecked; only the returned manager is tested.
    BaseCellManager manager = eastenNightModule.createManager(gameRepository, userManager);
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
