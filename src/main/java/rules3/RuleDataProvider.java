package rules3;

import com.garretia.feature.info.rules.presentation.models.RuleData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The rule comes from RuleParams.getRule() on every get(). It is checked by Preconditions.checkNotNullFromProvides
 * each time and never stored.
 */
public final class RuleDataProvider implements Factory<RuleData> {

  private final RuleParams ruleParams;

  public RuleDataProvider(RuleParams ruleParams) {
    this.ruleParams = ruleParams;
  }

  public static RuleDataProvider create(RuleParams ruleParams) {
    return new RuleDataProvider(ruleParams);
  }

  public static RuleData provideRuleData(RuleParams ruleParams) {
    return Preconditions.checkNotNullFromProvides(ruleParams.getRule());
  }

  @Override
  public RuleData get() {
    return provideRuleData(ruleParams);
  }
}
