/*
 * Supplies the string that the info component passes to InfoWebPresenterFactory as infoTitle. Each
 * get() reads RulesLink.getLink() afresh, and checkNotNullFromProvides throws rather than return
 * null.
 */
package rules3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoTitleProvider implements Factory<String> {

  private final RulesLink titleSource;

  public InfoTitleProvider(RulesLink titleSource) {
    this.titleSource = titleSource;
  }

  public static InfoTitleProvider create(RulesLink titleSource) {
    return new InfoTitleProvider(titleSource);
  }

  public static String provideTitle(RulesLink titleSource) {
    return Preconditions.checkNotNullFromProvides(titleSource.getLink());
  }

  @Override
  public String get() {
    return provideTitle(titleSource);
  }
}
