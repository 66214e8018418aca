/*
 * Writes the injectable fields of an existing SupportModule from outside the class, one static
 * setter per field. Each setter assigns its field directly, so those fields must be non-private
 * and reachable from this package. Each write replaces the previous value, accepts null unchecked
 * and does not depend on the others, so the calls may come in any order. The second group of
 * methods forwards to the first, so both names write the same field and behave identically.
 */
package com.melvorix.onexsupport.di;

import android.content.Context;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ext.INetworkConnectionUtil;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.ui_common.router.WelmeTecViewProvider;

import org.melvorix.ui_common.router.OneXRouter;

public final class SupportModule_MembersInjector {
  public static void injectSettingsManager(SupportModule instance,
      AppSettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectContext(SupportModule instance, Context context) {
    instance.context = context;
  }

  public static void injectViewProvider(SupportModule instance,
      WelmeTecViewProvider viewProvider) {
    instance.viewProvider = viewProvider;
  }

  public static void injectNetworkUtil(SupportModule instance, INetworkConnectionUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectPrefsManager(SupportModule instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectRouter(SupportModule instance, OneXRouter router) {
    instance.router = router;
  }

  public static void injectInteractor(SupportModule instance, SupportInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectUserManager(SupportModule instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The names DaggerAppModuleComponent calls, for the same fields.
   */
  public static void injectAppSettingsManager(SupportModule instance,
      AppSettingsManager settingsManager) {
    // Delegation keeps one assignment per field, so renaming or changing a field touches only the
    // first group of setters.
    injectSettingsManager(instance, settingsManager);
  }

  public static void injectNetworkConnectionUtil(SupportModule instance,
      INetworkConnectionUtil networkUtil) {
    injectNetworkUtil(instance, networkUtil);
  }

  public static void injectSupportInteractor(SupportModule instance, SupportInteractor interactor) {
    injectInteractor(instance, interactor);
  }

  public static void injectWelmeTec(SupportModule instance, WelmeTecViewProvider viewProvider) {
    // injectWelmeTec sets viewProvider, the same field that injectViewProvider writes.
    injectViewProvider(instance, viewProvider);
  }
}
