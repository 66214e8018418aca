/*
 * Writes the lazily resolved SecretQuestionAnswerPresenter holder into the fragment's
 * presenterLazy field, deferring presenter construction until first use.
 */
package org.melvorix.slots.authentication.security.secretquestion.answer;

import dagger.Lazy;

public final class SecretQuestionAnswerFragment_MembersInjector {

  public static void injectPresenter(SecretQuestionAnswerFragment instance,
      Lazy<SecretQuestionAnswerPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

}
