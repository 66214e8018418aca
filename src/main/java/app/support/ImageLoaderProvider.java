/*
 * Supplies a ConsultantChatFacade taken from getSupportInteractor on the held SupportLibrary. Each
 * get calls the static provide, which reads the getter again and turns a null result into a
 * NullPointerException rather than injecting null.
 */
package app.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import support.chat.ConsultantChatFacade;

public final class ImageLoaderProvider implements Factory<ConsultantChatFacade> {
  private final SupportLibrary supportLibrary;

  public ImageLoaderProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public ConsultantChatFacade get() {
    return provide(supportLibrary);
  }

  public static ImageLoaderProvider create(SupportLibrary supportLibrary) {
    return new ImageLoaderProvider(supportLibrary);
  }

  public static ConsultantChatFacade provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getSupportInteractor());
  }
}
