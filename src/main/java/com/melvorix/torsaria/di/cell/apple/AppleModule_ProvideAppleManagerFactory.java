/*
 * Builds a BaseCellManager by passing the repository and user manager to
 * appleModule.createManager, then returns it after a non-null check.
 */
package com.melvorix.torsaria.di.cell.apple;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppleModule_ProvideAppleManagerFactory {
  public static BaseCellManager provideAppleManager(AppleModule appleModule,
      IxteTraRepository gameRepository, UserManager userManager) {
    // Neither argument is checked here, so a null repository or user manager reaches createManager
    // as given; each call invokes createManager again.
    BaseCellManager manager = appleModule.createManager(gameRepository, userManager);
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
