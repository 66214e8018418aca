/*
 * Static setters that write a ChangeBalanceDialog's dependencies straight into its fields: the
 * icon manager, the payment navigator, a lazily resolved presenter, a presenter factory and an
 * image loader. None of them checks for null or needs a set order.
 */
package com.melvorix.balance.change_balance.dialog;

import app.changebalance.ChangeBalanceDialogInjector;
import com.melvorix.image.IconManager;
import com.melvorix.navigation.PaymentNavigator;
import org.melvorix.ui_common.utils.ImageLoader;

import dagger.Lazy;

public final class ChangeBalanceDialog_MembersInjector {
	public static void injectIconManager(ChangeBalanceDialog changeBalanceDialog, IconManager iconManager) {
		changeBalanceDialog.iconManager = iconManager;
	}

	public static void injectPaymentNavigator(ChangeBalanceDialog changeBalanceDialog, PaymentNavigator paymentNavigator) {
		changeBalanceDialog.paymentNavigator = paymentNavigator;
	}

	/**
	 * The dialog is handed a Lazy instead of a presenter, so the presenter can be built on first
	 * use and not at injection time.
	 */
	public static void injectPresenter(ChangeBalanceDialog dialog, Lazy<ChangeBalancePresenter> presenter) {
		dialog.presenter = presenter;
	}

	/**
	 * The two members app.changebalance.ChangeBalanceComponent injects into the dialog.
	 */
	public static void injectPresenterFactory(ChangeBalanceDialog dialog,
			ChangeBalanceDialogInjector.ChangeBalancePresenterFactory presenterFactory) {
		dialog.changeBalancePresenterFactory = presenterFactory;
	}

	public static void injectIconsHelper(ChangeBalanceDialog dialog, ImageLoader iconsHelper) {
		dialog.iconHelper = iconsHelper;
	}
}
