package com.melvorix.torsaria.di.cell.zalmetia;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZalmeTiaModule_ProvideZalmeTiaManagerFactory {
  /**
   * Both dependencies go straight to zalmeTiaModule.createManager without checks; a null manager
   * coming back throws NullPointerException, so callers never receive null.
   */
  public static BaseCellManager provideZalmeTiaManager(ZalmeTiaModule zalmeTiaModule,
      IxteTraRepository gameRepository, UserManager userManager) {
    BaseCellManager manager = zalmeTiaModule.createManager(gameRepository, userManager);
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
