/*
 * Static setters that write one dependency each straight into a field of a SupportLibrary, with no
 * null checks, so a null argument is stored as given and a repeat call overwrites the earlier
 * value. Pick a method by its parameter type rather than its name: injectErrorHandler sets
 * connectionObserver, injectImageLoader sets errorHandler, injectSettings sets appSettingsManager
 * from a GameInfo, and injectPreferences sets priveLioImageManager.
 */
package app.support;

import app.image.ImageLoader;
import app.utils.NetworkConnectionUtil;

import profile.ProfileCache;

import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import connection.ConnectionObserver;

import geo.GeoRepository;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.ScreenFlagListener;
import org.melvorix.ui_common.utils.ErrorHandler;

import prefs.PrefsManager;

import app.inject.presenters.PushTokenInteractor;

import support.chat.ConsultantChatFacade;

import repository.UserRepository;

public final class SupportChatInjector {
  public static void injectSettings(SupportLibrary instance, GameInfo value) {
    instance.appSettingsManager = value;
  }

  public static void injectErrorHandler(SupportLibrary instance, ConnectionObserver value) {
    instance.connectionObserver = value;
  }

  public static void injectImageLoader(SupportLibrary instance, ErrorHandler value) {
    instance.errorHandler = value;
  }

  /**
   * The GeoRepository is stored in geoRepository.
   */
  public static void injectHost(SupportLibrary instance, GeoRepository value) {
    instance.geoRepository = value;
  }

  /**
   * Stores the ScreenFlagListener in welmeTecView. The NavigationRouter is set through
   * injectRouterBase.
   */
  public static void injectRouter(SupportLibrary instance, ScreenFlagListener value) {
    instance.welmeTecView = value;
  }

  /**
   * The NetworkConnectionUtil is stored in networkConnectionUtil.
   */
  public static void injectFeatureStore(SupportLibrary instance, NetworkConnectionUtil value) {
    instance.networkConnectionUtil = value;
  }

  /**
   * Sets prefs from a PrefsManager.
   */
  public static void injectCoordinator(SupportLibrary instance, PrefsManager value) {
    instance.prefs = value;
  }

  /**
   * Sets profileLocalDataSource from a ProfileCache.
   */
  public static void injectNavigator(SupportLibrary instance, ProfileCache value) {
    instance.profileLocalDataSource = value;
  }

  /**
   * Sets profileNetworkApi from a ProfileNetworkApi.
   */
  public static void injectNetworkApi(SupportLibrary instance, ProfileNetworkApi value) {
    instance.profileNetworkApi = value;
  }

  /**
   * Sets pushTokenProvider from a PushTokenInteractor.
   */
  public static void injectRepository(SupportLibrary instance, PushTokenInteractor value) {
    instance.pushTokenProvider = value;
  }

  public static void injectRouterBase(SupportLibrary instance, NavigationRouter value) {
    instance.router = value;
  }

  public static void injectPreferences(SupportLibrary instance, ImageLoader value) {
    instance.priveLioImageManager = value;
  }

  /**
   * Sets supportInteractor from a ConsultantChatFacade.
   */
  public static void injectAuthCache(SupportLibrary instance, ConsultantChatFacade value) {
    instance.supportInteractor = value;
  }

  /**
   * Sets userManager from a UserManager.
   */
  public static void injectProfileManager(SupportLibrary instance, UserManager value) {
    instance.userManager = value;
  }

  /**
   * Sets userRepository from a UserRepository.
   */
  public static void injectLoader(SupportLibrary instance, UserRepository value) {
    instance.userRepository = value;
  }
}
