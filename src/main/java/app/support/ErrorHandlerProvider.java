/*
 * Makes the SupportLibrary's ErrorHandler injectable. get forwards to the static provide, so the
 * handler is fetched from getErrorHandler per request rather than cached, and a null handler fails
 * with NullPointerException.
 */
package app.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.melvorix.ui_common.utils.ErrorHandler;

public final class ErrorHandlerProvider implements Factory<ErrorHandler> {
  private final SupportLibrary supportLibrary;

  public ErrorHandlerProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public ErrorHandler get() {
    return provide(supportLibrary);
  }

  public static ErrorHandlerProvider create(SupportLibrary supportLibrary) {
    return new ErrorHandlerProvider(supportLibrary);
  }

  public static ErrorHandler provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getErrorHandler());
  }
}
