/*
 * Exposes RulesModule.getRule as a provider of RuleData, rejecting a null result.
 */
package com.melvorix.onexnews.rules.di;

import com.melvorix.onexnews.rules.RuleData;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RulesModule_GetRuleFactory implements Provider {
  private final RulesModule module;

  public RulesModule_GetRuleFactory(RulesModule module) {
    this.module = module;
  }

  public static RulesModule_GetRuleFactory create(RulesModule module) {
    return new RulesModule_GetRuleFactory(module);
  }

  public static RuleData provideRule(RulesModule instance) {
    RuleData proxyProvideRule = instance.getRule();
    // If getRule returns null, this throws NullPointerException with the given message instead of
    // handing null to the caller; each get call invokes getRule again.
    Preconditions.checkNotNull(proxyProvideRule, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideRule;
  }

  @Override
  public RuleData get() {
    return provideRule(module);
  }
}
