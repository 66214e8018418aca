/*
 * Adapts the test section presenter model to AppComponent.TestSectionBuilder, so the component can
 * build a TestSectionPresenter for each router. create wraps one adapter in a Dagger
 * InstanceFactory, which hands back that same adapter from every get().
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.testGames.TestSectionPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the test section model's createPresenter and keeps no other
 * state.
 */
public final class TestSectionPresenterFactory implements AppComponent.TestSectionBuilder {
  /**
   * Fully qualified because its simple name matches this class.
   */
  private final app.di.testgames.TestSectionPresenterFactory model;

  /**
   * Package-private, so outside code must use create.
   */
  TestSectionPresenterFactory(app.di.testgames.TestSectionPresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.TestSectionBuilder> create(
      app.di.testgames.TestSectionPresenterFactory model) {
    return InstanceFactory.create(new TestSectionPresenterFactory(model));
  }

  @Override
  public TestSectionPresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
