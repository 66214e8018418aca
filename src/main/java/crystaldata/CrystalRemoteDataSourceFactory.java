package crystaldata;

import app.network2.ServiceGenerator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CrystalRemoteDataSource over the service generator on each get().
 */
public final class CrystalRemoteDataSourceFactory implements Factory<CrystalRemoteDataSource> {
  private final Provider<ServiceGenerator> serviceGenerator;

  public CrystalRemoteDataSourceFactory(Provider<ServiceGenerator> serviceGenerator) {
    this.serviceGenerator = serviceGenerator;
  }

  @Override
  public CrystalRemoteDataSource get() {
    return new CrystalRemoteDataSource(serviceGenerator.get());
  }

  public static CrystalRemoteDataSourceFactory create(Provider<ServiceGenerator> serviceGenerator) {
    return new CrystalRemoteDataSourceFactory(serviceGenerator);
  }
}
