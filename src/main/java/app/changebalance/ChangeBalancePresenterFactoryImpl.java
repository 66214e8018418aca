/*
 * Adapts ChangeBalancePresenter_Factory to the ChangeBalancePresenterFactory interface, forwarding
 * each createPresenter(router) call to the wrapped factory with the NavigationRouter given by the
 * caller at that moment.
 */
package app.changebalance;

import com.melvorix.balance.change_balance.dialog.ChangeBalancePresenter;
import com.melvorix.balance.change_balance.dialog.ChangeBalancePresenter_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;

public final class ChangeBalancePresenterFactoryImpl
        implements ChangeBalanceDialogInjector.ChangeBalancePresenterFactory {
    private final ChangeBalancePresenter_Factory dialogModule;

    ChangeBalancePresenterFactoryImpl(ChangeBalancePresenter_Factory dialogModule) {
        this.dialogModule = dialogModule;
    }

    public static Provider<ChangeBalanceDialogInjector.ChangeBalancePresenterFactory>
    create(ChangeBalancePresenter_Factory dialogModule) {
        // InstanceFactory holds this single adapter, so every get() on the returned Provider
        // yields the same object.
        return InstanceFactory.create(new ChangeBalancePresenterFactoryImpl(dialogModule));
    }

    @Override
    public ChangeBalancePresenter createPresenter(NavigationRouter router) {
        return dialogModule.createPresenter(router);
    }
}
