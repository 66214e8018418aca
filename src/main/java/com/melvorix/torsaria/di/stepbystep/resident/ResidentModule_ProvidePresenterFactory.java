/*
 * Gets a BaseStepByStepPresenter from a ResidentModule by passing it the collaborators the
 * presenter needs. Among these are the ResidentRepository, lucky-wheel and balance interactors,
 * user manager, factors repository, strings and log managers, game type, router, balance type and
 * wait-dialog manager. The static method keeps no state between calls, and whatever the module
 * builds is returned as it is, unless it is null.
 */
package com.melvorix.torsaria.di.stepbystep.resident;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter;
import com.melvorix.torsaria.features.stepbystep.resident.repositories.ResidentRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class ResidentModule_ProvidePresenterFactory {
  public static BaseStepByStepPresenter providePresenter(ResidentModule module, ResidentRepository repository, LuckyWheelInteractor luckyWheelInteractor, UserManager userManager, FactorsRepository factorsRepository, GamesStringsManager stringsManager, ILogManager logManager, TorsaRiaType type, OneXRouter router, BalanceInteractor balanceInteractor, BalanceDataSource.BalanceType balanceType, WaitDialogManager waitDialogManager) {
    // The module is the receiver, so exactly eleven values are forwarded in the order they arrive.
    // This argument list must change together with providePresenter's signature. Each call asks
    // the module again, because nothing is cached here.
    BaseStepByStepPresenter baseStepByStepPresenter = module.providePresenter(repository, luckyWheelInteractor, userManager, factorsRepository, stringsManager, logManager, type, router, balanceInteractor, balanceType, waitDialogManager);
    // If the presenter is null, it stops here with NullPointerException and the message below, so
    // a caller never receives null.
    Preconditions.checkNotNull(baseStepByStepPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return baseStepByStepPresenter;
  }
}
