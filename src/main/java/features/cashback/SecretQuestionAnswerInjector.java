/*
 * Assigns a ProfileFragmentInjector subcomponent to the fragment's presenter-factory field. The
 * subcomponent therefore serves directly as that factory, with no wrapper object in between.
 */
package features.cashback;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment;

public final class SecretQuestionAnswerInjector {

  /**
   * The component is stored as given, without a null check. The assignment replaces any factory
   * the fragment already held.
   */
  public static void injectRouter(SecretQuestionAnswerFragment instance,
      ProfileFragmentInjector.SecretQuestionAnswerSubcomponent component) {
    instance.secretQuestionAnswerPresenterFactory = component;
  }
}
