package app.locking;

import dagger.internal.Preconditions;
import org.melvorix.slots.feature.locking.presentation.LockingView;

public final class LockingPresenterFactory implements dagger.internal.Factory<LockingView> {
  private final ControllerHolder module;

  public LockingPresenterFactory(ControllerHolder module) {
    this.module = module;
  }

  /**
   * Despite the name, this returns the LockingView obtained from the module's controller, passed
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LockingView provideLockingPresenter(ControllerHolder module) {
    return Preconditions.checkNotNullFromProvides(module.getController());
  }

  @Override
  public LockingView get() {
    return provideLockingPresenter(module);
  }
}
