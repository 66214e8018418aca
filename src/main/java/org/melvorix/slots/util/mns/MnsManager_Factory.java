package org.melvorix.slots.util.mns;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

/**
 * Builds an MnsManager over the MNS repository and the user manager on every get().
 */
public final class MnsManager_Factory implements Provider<MnsManager> {
  private final Provider<MnsRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public MnsManager_Factory(Provider<MnsRepository> repositoryProvider, Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MnsManager get() {
    return newInstance(repositoryProvider.get(), userManagerProvider.get());
  }

  public static MnsManager_Factory create(Provider<MnsRepository> repositoryProvider, Provider<UserManager> userManagerProvider) {
    return new MnsManager_Factory(repositoryProvider, userManagerProvider);
  }

  public static MnsManager newInstance(MnsRepository repository, UserManager userManager) {
    return new MnsManager(repository, userManager);
  }
}
