/*
 * A single shared factory object that creates a new VerificationTypeMapper on every get call.
 */
package app.mapper3;

public final class SingletonFactory implements dagger.internal.Factory<VerificationTypeMapper> {
  public static SingletonFactory getInstance() {
    return SingletonFactory.SingletonHolder.getInstance();
  }

  public static VerificationTypeMapper createInstance() {
    return new VerificationTypeMapper();
  }

  @Override
  public VerificationTypeMapper get() {
    return createInstance();
  }

  private static final class SingletonHolder {
    /**
     * The JVM initializes this holder class only when getInstance first touches it, so the shared
     * factory is created once.
     */
    private static final SingletonFactory instance = new SingletonFactory();

    static SingletonFactory getInstance() {
      return SingletonFactory.SingletonHolder.instance;
    }
  }
}
