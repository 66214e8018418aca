/*
 * Fills a GamesModule's dependency fields from outside the class: each static inject method writes
 * one argument straight into one field of the given instance. Because the fields are assigned
 * directly, they must be visible to this package. The methods hold no state, so they can be called
 * in any order and more than once. Values are stored as given, with no null check, unlike the
 * provide methods in the factories beside it.
 */
package com.melvorix.torsaria.di;

import android.content.Context;

import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.drarorix.gamesmodel.games.domain.GamesMainConfig;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.navigation.PaymentNavigator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesImageManager;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.domain.navigator.DialogNavigator;
import com.melvorix.torsaria.features.cases.repositories.CasesDataStore;
import com.melvorix.onexnews.interactor.BannersManager;
import prefs.PrefsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * No instance of this class is needed; every method is static and takes the target module as its
 * first argument.
 */
public final class GamesModule_MembersInjector {
  /**
   * A later call replaces the earlier value, and the old reference is simply overwritten.
   */
  public static void injectAppSettingsManager(GamesModule instance, AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }

  public static void injectBalanceInteractor(GamesModule instance, BalanceInteractor balanceInteractor) {
    instance.balanceInteractor = balanceInteractor;
  }

  public static void injectBannersManager(GamesModule instance, BannersManager bannersManager) {
    instance.bannersManager = bannersManager;
  }

  public static void injectCasesDataStore(GamesModule instance, CasesDataStore casesDataStore) {
    instance.casesDataStore = casesDataStore;
  }

  public static void injectCasinoUrlDataSource(GamesModule instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }

  /**
   * Stores the Context reference itself; no copy is made and no application Context is derived
   * here.
   */
  public static void injectContext(GamesModule instance, Context context) {
    instance.context = context;
  }

  public static void injectDialogNavigator(GamesModule instance, DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectGamesMainConfig(GamesModule instance, GamesMainConfig gamesMainConfig) {
    instance.gamesMainConfig = gamesMainConfig;
  }

  public static void injectGamesServiceGenerator(GamesModule instance,
      GamesServiceGenerator gamesServiceGenerator) {
    instance.gamesServiceGenerator = gamesServiceGenerator;
  }

  /**
   * The method name says GamesImageManager, but the field written is imageManager; renaming either
   * side must keep this pairing.
   */
  public static void injectGamesImageManager(GamesModule instance, GamesImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectLogManager(GamesModule instance, ILogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectTorsaRiaDataStore(GamesModule instance,
      TorsaRiaDataStore torsaRiaDataStore) {
    instance.torsaRiaDataStore = torsaRiaDataStore;
  }

  public static void injectTorsaRiaManager(GamesModule instance,
      TorsaRiaManager torsaRiaManager) {
    instance.torsaRiaManager = torsaRiaManager;
  }

  public static void injectPaymentNavigator(GamesModule instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  public static void injectPrefsManager(GamesModule instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectRouter(GamesModule instance, OneXRouter router) {
    instance.router = router;
  }

  /**
   * Likewise, injectGamesStringsManager writes the stringsManager field.
   */
  public static void injectGamesStringsManager(GamesModule instance, GamesStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  /**
   * Like every method here, passing null stores null; the problem only shows up later, when
   * something reads the field.
   */
  public static void injectUserManager(GamesModule instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWaitDialogManager(GamesModule instance, WaitDialogManager waitDialogManager) {
    instance.waitDialogManager = waitDialogManager;
  }
}
