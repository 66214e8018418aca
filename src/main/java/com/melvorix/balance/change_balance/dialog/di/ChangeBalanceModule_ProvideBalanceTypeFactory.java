/*
 * Provider of the BalanceDataSource.BalanceType held by a ChangeBalanceModule.
 * DaggerChangeBalanceComponent feeds it to the presenter factory. Each get call asks the module
 * again, and a null type throws a NullPointerException with the message shown.
 */
package com.melvorix.balance.change_balance.dialog.di;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBalanceModule_ProvideBalanceTypeFactory implements Provider {
	private final ChangeBalanceModule module;

	public ChangeBalanceModule_ProvideBalanceTypeFactory(ChangeBalanceModule module) {
		this.module = module;
	}

	public static ChangeBalanceModule_ProvideBalanceTypeFactory create(ChangeBalanceModule module) {
		return new ChangeBalanceModule_ProvideBalanceTypeFactory(module);
	}

	public static BalanceDataSource.BalanceType provideBalanceType(ChangeBalanceModule module) {
		return Preconditions.checkNotNull(module.getBalanceType(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public BalanceDataSource.BalanceType get() {
		return provideBalanceType(module);
	}
}
