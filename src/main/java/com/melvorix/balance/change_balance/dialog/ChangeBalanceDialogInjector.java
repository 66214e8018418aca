/*
 * Writes dependencies straight into non-private ChangeBalanceDialog fields. The presenter factory
 * type is fully qualified because its outer class has the same simple name as this class.
 */
package com.melvorix.balance.change_balance.dialog;

import org.melvorix.ui_common.utils.ImageLoader;

public final class ChangeBalanceDialogInjector {
    public static void injectWallet(final ChangeBalanceDialog instance, final app.changebalance.ChangeBalanceDialogInjector.ChangeBalancePresenterFactory changeBalancePresenterFactory) {
        instance.changeBalancePresenterFactory = changeBalancePresenterFactory;
    }

    public static void injectCurrency(final ChangeBalanceDialog instance, final ImageLoader iconHelper) {
        instance.iconHelper = iconHelper;
    }
}
