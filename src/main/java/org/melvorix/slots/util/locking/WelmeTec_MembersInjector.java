package org.melvorix.slots.util.locking;

/**
 * Sets WelmeTec's injected presenter (WelmeTec builds DaggerLockingComponent in its init and
 * injects itself through LockingComponent.injectWelmeTec).
 */
public final class WelmeTec_MembersInjector {
  private WelmeTec_MembersInjector() {
  }

  public static void injectPresenter(WelmeTec instance, WelmeTecPresenter presenter) {
    instance.presenter = presenter;
  }
}
