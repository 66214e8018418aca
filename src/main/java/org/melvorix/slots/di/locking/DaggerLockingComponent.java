/*
 * Uses the same wiring as the download component, here for a WelmeTec. Each injectWelmeTec call
 * builds a new WelmeTecPresenter from the combined view that LockingModule supplies and the main
 * config repository that AppModule supplies, then stores it on the given instance. The two modules
 * captured at construction are the only state shared between calls.
 */
package org.melvorix.slots.di.locking;

import dagger.internal.Preconditions;

import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetMainConfigRepositoryFactory;
import org.melvorix.slots.util.locking.WelmeTec;
import org.melvorix.slots.util.locking.WelmeTecPresenter;
import org.melvorix.slots.util.locking.WelmeTec_MembersInjector;

/**
 * Gives a WelmeTec its presenter. build() requires both appModule and lockingModule to
 * have been set.
 */
public final class DaggerLockingComponent implements LockingComponent {
  private final AppModule appModule;

  private final LockingModule lockingModule;

  private DaggerLockingComponent(AppModule appModuleParam,
      LockingModule lockingModuleParam) {
    // Both modules are kept only so that every presenter build can read them again; no built
    // object is kept.
    this.lockingModule = lockingModuleParam;
    this.appModule = appModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectWelmeTec(WelmeTec welmeTec) {
    injectWelmeTec2(welmeTec);
  }

  private WelmeTecPresenter getWelmeTecPresenter() {
    // The LockingModule controller comes first and the config repository second; a null from
    // LockingModule.getController() causes a NullPointerException here.
    return new WelmeTecPresenter(LockingModule_GetProvidedControllerFactory.proxyGetProvidedController(lockingModule), AppModule_GetMainConfigRepositoryFactory.proxyGetMainConfigRepository(appModule));
  }

  private WelmeTec injectWelmeTec2(WelmeTec instance) {
    // Every call produces a fresh presenter, so injecting the same WelmeTec twice replaces the
    // first presenter.
    WelmeTec_MembersInjector.injectPresenter(instance, getWelmeTecPresenter());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private LockingModule lockingModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is refused at once with NullPointerException, so build() only ever sees either a
      // missing module or a real one.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder lockingModule(LockingModule lockingModule) {
      this.lockingModule = Preconditions.checkNotNull(lockingModule);
      return this;
    }

    public LockingComponent build() {
      // A module that was never set causes IllegalStateException, with no fallback to a default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(lockingModule, LockingModule.class);
      return new DaggerLockingComponent( appModule, lockingModule);
    }
  }
}
