/*
 * Hands out one shared factory through a lazily loaded holder class, but constructs a new
 * ServiceGenerator on every get() or createInstance call.
 */
package providers.core;

public final class ServiceGeneratorProvider implements dagger.internal.Factory<ServiceGenerator> {
  public static ServiceGeneratorProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ServiceGenerator createInstance() {
    return new ServiceGenerator();
  }

  @Override
  public ServiceGenerator get() {
    return createInstance();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens at the first getInstance
     * call.
     */
    private static final ServiceGeneratorProvider instance = new ServiceGeneratorProvider();

    static ServiceGeneratorProvider getInstance() {
      return instance;
    }
  }
}
