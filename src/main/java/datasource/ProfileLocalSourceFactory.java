package datasource;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory of ProfileLocalSource (the server side of the profile): each get() builds a
 * new source over the provided profile API and app settings.
 */
public final class ProfileLocalSourceFactory implements Factory<ProfileLocalSource> {
  private final Provider<ProfileNetworkApi> profileNetworkApiProvider;
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public ProfileLocalSourceFactory(Provider<ProfileNetworkApi> profileNetworkApiProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.profileNetworkApiProvider = profileNetworkApiProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public ProfileLocalSource get() {
    return new ProfileLocalSource(profileNetworkApiProvider.get(), appSettingsManagerProvider.get());
  }

  public static ProfileLocalSourceFactory create(Provider<ProfileNetworkApi> profileNetworkApiProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new ProfileLocalSourceFactory(profileNetworkApiProvider, appSettingsManagerProvider);
  }
}
