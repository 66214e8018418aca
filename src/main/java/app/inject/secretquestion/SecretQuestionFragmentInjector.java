/*
 * Assigns the given SecretQuestionSubcomponent to a SecretQuestionFragment's
 * secretQuestionPresenterFactory field. Each call overwrites whatever value that field held
 * before.
 */
package app.inject.secretquestion;

import app.di.component.ProfileFragmentInjector;
import org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionFragment;

public final class SecretQuestionFragmentInjector {
  public static void injectPresenterFactory(
      SecretQuestionFragment instance,
      ProfileFragmentInjector.SecretQuestionSubcomponent securityFactory) {
    instance.secretQuestionPresenterFactory=securityFactory;
  }
}
