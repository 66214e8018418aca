package activation;

import app.restore.RestoreComponent2;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment;

public final class ActivationRestoreInjector {
  public static void injectMembers(ActivationRestoreFragment instance,
      RestoreComponent2.ActivationRestoreComponent activationRestorePresenterFactory) {
    instance.activationRestorePresenterFactory = activationRestorePresenterFactory;
  }
}
