/*
 * Provider of a Boolean read from ChangeBalanceModule.getActiveOnly, with the module read again on
 * every get call.
 */
package com.melvorix.balance.change_balance.dialog.di;

import javax.inject.Provider;

public final class ChangeBalanceModule_GetPrimaryOrMultiFactory implements Provider {
	private final ChangeBalanceModule module;

	public ChangeBalanceModule_GetPrimaryOrMultiFactory(ChangeBalanceModule module) {
		this.module = module;
	}

	public static ChangeBalanceModule_GetPrimaryOrMultiFactory create(ChangeBalanceModule module) {
		return new ChangeBalanceModule_GetPrimaryOrMultiFactory(module);
	}

	public static boolean providePrimaryOrMulti(ChangeBalanceModule module) {
		return module.getActiveOnly();
	}

	@Override
	public Boolean get() {
		return providePrimaryOrMulti(module);
	}
}
