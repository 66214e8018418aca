package com.melvorix.balance.change_balance.dialog;

import com.melvorix.image.IconManager;
import com.melvorix.navigation.PaymentNavigator;

import dagger.Lazy;

/**
 * Writes straight into the dialog's fields; call these before the dialog first uses them.
 */
public final class ChangeBalanceDialog_MembersInjector {
	public static void injectIconManager(ChangeBalanceDialog changeBalanceDialog, IconManager iconManager) {
		changeBalanceDialog.iconManager = iconManager;
	}

	public static void injectPaymentNavigator(ChangeBalanceDialog changeBalanceDialog, PaymentNavigator paymentNavigator) {
		changeBalanceDialog.paymentNavigator = paymentNavigator;
	}

	/**
	 * Stored as a Lazy, so the presenter is only created on the first get() call.
	 */
	public static void injectPresenter(ChangeBalanceDialog dialog, Lazy<ChangeBalancePresenter> presenter) {
		dialog.presenter = presenter;
	}
}
