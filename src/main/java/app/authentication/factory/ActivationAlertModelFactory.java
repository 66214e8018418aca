/*
 * Supplies an ActivationAlertModel to Dagger by reading it from the ActivationAlertHolder given at
 * construction. Both get() and the static provide method ask the holder for its model again on
 * every call.
 */
package app.authentication.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel;

public final class ActivationAlertModelFactory implements Factory<ActivationAlertModel> {
  private final ActivationAlertHolder source;

  public ActivationAlertModelFactory(ActivationAlertHolder source) {
    this.source = source;
  }

  public static ActivationAlertModelFactory create(ActivationAlertHolder source) {
    return new ActivationAlertModelFactory(source);
  }

  public static ActivationAlertModel provideActivationAlertModel(ActivationAlertHolder instance) {
    // checkNotNullFromProvides throws NullPointerException when getModel() returns null, so a null
    // model never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.getModel());
  }

  @Override
  public ActivationAlertModel get() {
    return provideActivationAlertModel(source);
  }
}
