package app.locking;

import internal.Preconditions;
import org.melvorix.slots.feature.locking.presentation.LockingView;

public final class LockingPresenterFactory implements internal.Factory<LockingView> {
  private final ControllerHolder module;

  public LockingPresenterFactory(ControllerHolder module) {
    this.module = module;
  }

  /**
   * Despite the name, this returns the LockingView obtained from the module's controller, passed
   * through Preconditions.f.
   */
  public static LockingView provideLockingPresenter(ControllerHolder module) {
    return Preconditions.f(module.getController());
  }

  @Override
  public LockingView get() {
    return provideLockingPresenter(module);
  }
}
