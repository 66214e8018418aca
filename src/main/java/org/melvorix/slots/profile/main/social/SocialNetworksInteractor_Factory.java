/*
 * Produces SocialNetworksInteractor instances from a user-manager provider and a
 * universal-registration-interactor provider. The factory holds the two providers. get resolves
 * both and passes them through newInstance to the interactor constructor, so each get yields a
 * separate interactor.
 */
package org.melvorix.slots.profile.main.social;

import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

/**
 * Dagger factory implementation for [SocialNetworksInteractor].
 */
public final class SocialNetworksInteractor_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider;

  public SocialNetworksInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.universalRegistrationInteractorProvider = universalRegistrationInteractorProvider;
  }

  @Override
  public SocialNetworksInteractor get() {
    // The user manager is resolved first, then the registration interactor. Any exception from
    // either provider propagates unchanged.
    return newInstance(userManagerProvider.get(), universalRegistrationInteractorProvider.get());
  }

  public static SocialNetworksInteractor_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider) {
    return new SocialNetworksInteractor_Factory(userManagerProvider, universalRegistrationInteractorProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the interactor without going through
   * providers.
   */
  public static SocialNetworksInteractor newInstance(UserManager userManager,
      UniversalRegistrationInteractor universalRegistrationInteractor) {
    return new SocialNetworksInteractor(userManager, universalRegistrationInteractor);
  }
}
