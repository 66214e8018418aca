package org.melvorix.slots.test;

import dagger.Lazy;

public final class TestSectionFragment_MembersInjector {
  /**
   * Stores a Lazy; the presenter is made on the screen's first get().
   */
  public static void injectPresenter(TestSectionFragment instance, Lazy<TestSectionPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
