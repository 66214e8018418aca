package prophylaxisservice;

import org.melvorix.slots.feature.prophylaxis.data.service.ProphylaxisService;
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisPresenter;

/** Sets the presenter field that ProphylaxisService reads once it is created. */
public final class ProphylaxisServiceMembersInjector {
  private ProphylaxisServiceMembersInjector() {
  }

  public static void injectPresenter(ProphylaxisService instance, ProphylaxisPresenter presenter) {
    instance.presenter = presenter;
  }
}
