package app.resultui;

import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobService;
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobServicePresenter;

/**
 * Members injector of the support image upload service: sets its presenter field.
 */
public final class SendSupportImageJobServiceInjector {
  private SendSupportImageJobServiceInjector() {
  }

  public static void injectPresenter(SendSupportImageJobService instance,
      SendSupportImageJobServicePresenter<GameResultView> presenter) {
    instance.presenter = presenter;
  }
}
