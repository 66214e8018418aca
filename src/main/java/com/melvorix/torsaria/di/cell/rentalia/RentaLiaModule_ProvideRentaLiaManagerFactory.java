/*
 * Asks rentaLiaModule.createManager for a BaseCellManager built from the given repository and user
 * manager and returns it once checkNotNull confirms it exists.
 */
package com.melvorix.torsaria.di.cell.rentalia;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentaLiaModule_ProvideRentaLiaManagerFactory {
  public static BaseCellManager provideRentaLiaManager(RentaLiaModule rentaLiaModule,
      IxteTraRepository gameRepository, UserManager userManager) {
    // No check guards the two inputs, so nulls reach createManager untouched; nothing is cached
    // here.
    BaseCellManager manager = rentaLiaModule.createManager(gameRepository, userManager);
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
