package com.melvorix.onexsupport.di;

import android.content.Context;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ext.INetworkConnectionUtil;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.ui_common.router.WelmeTecViewProvider;
import com.ralverex.testsupplib.builder.TechSupp;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * The support chat module: the app graph fills its fields (SupportModule_MembersInjector) and the
 * support component reads them through the getters (SupportModule_*Factory).
 */
public class SupportModule {
  AppSettingsManager settingsManager;
  Context context;
  WelmeTecViewProvider viewProvider;
  INetworkConnectionUtil networkUtil;
  PrefsManager prefsManager;
  OneXRouter router;
  SupportInteractor interactor;
  UserManager userManager;

  public AppSettingsManager getAppSettingsManager() {
    return settingsManager;
  }

  public OneXRouter getRouter() {
    return router;
  }

  public SupportInteractor getSupportInteractor() {
    return interactor;
  }

  public UserManager getUserManager() {
    return userManager;
  }

  /**
   * A new chat client on the module's context for each call.
   */
  public TechSupp getTechSupp() {
    return new TechSupp(context);
  }
}
