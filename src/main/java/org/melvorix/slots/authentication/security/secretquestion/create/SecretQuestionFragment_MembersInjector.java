/*
 * Writes the lazily resolved SecretQuestionPresenter holder into the fragment's presenterLazy
 * field, so the presenter is constructed only on first access.
 */
package org.melvorix.slots.authentication.security.secretquestion.create;

import dagger.Lazy;

public final class SecretQuestionFragment_MembersInjector {

  public static void injectPresenter(SecretQuestionFragment instance,
      Lazy<SecretQuestionPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

}
