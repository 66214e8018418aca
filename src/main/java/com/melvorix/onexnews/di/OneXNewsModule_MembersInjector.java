package com.melvorix.onexnews.di;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.RulesImageManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.ui_common.router.WelmeTecViewProvider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Fills the news module's holder fields (DaggerAppModuleComponent.injectOneXNews).
 */
public final class OneXNewsModule_MembersInjector {
  private OneXNewsModule_MembersInjector() {
  }

  public static void injectRulesImageManager(OneXNewsModule instance, RulesImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectAppSettingsManager(OneXNewsModule instance,
      AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }

  public static void injectUserManager(OneXNewsModule instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBannersManager(OneXNewsModule instance, BannersManager bannersManager) {
    instance.bannersManager = bannersManager;
  }

  public static void injectRouter(OneXNewsModule instance, OneXRouter router) {
    instance.router = router;
  }

  public static void injectWelmeTec(OneXNewsModule instance, WelmeTecViewProvider welmeTecView) {
    instance.welmeTecView = welmeTecView;
  }

  public static void injectWaitDialogManager(OneXNewsModule instance,
      WaitDialogManager waitDialogManager) {
    instance.waitDialogManager = waitDialogManager;
  }
}
