/*
 * Builds the object graph for the add-wallet screen. initialize chains AppModule and
 * WalletCurrenciesModule providers into a wallet repository and then an AddWalletPresenter
 * provider. injectAddWallet hands that presenter to the fragment as a Lazy, so the presenter is
 * first requested when the fragment reads it. Builder collects both modules, and build refuses to
 * proceed unless both were set.
 */
package org.melvorix.slots.di.wallet;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.onexdatabase.entity.Currency;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.wallet.presenters.AddWalletPresenter;
import org.melvorix.slots.wallet.presenters.AddWalletPresenter_Factory;
import org.melvorix.slots.wallet.repositories.WalletRepository;
import org.melvorix.slots.wallet.repositories.WalletRepository_Factory;
import org.melvorix.slots.wallet.ui.AddWalletFragment;
import org.melvorix.slots.wallet.ui.AddWalletFragment_MembersInjector;
import org.melvorix.ui_common.router.OneXRouter;

public final class DaggerWalletCurrenciesComponent implements WalletCurrenciesComponent {
    private Provider<AppSettingsManager> appSettingsManager;
    /**
     * The currency list comes from the caller-supplied WalletCurrenciesModule, which is why build
     * demands that module.
     */
    private Provider<List<Currency>> currencies;
    private Provider<AddWalletPresenter> presenter;
    private Provider<ServiceGenerator> serviceGenerator;
    private Provider<OneXRouter> router;
    private Provider<UserManager> userManager;
    private Provider<WalletRepository> walletRepository;

    private DaggerWalletCurrenciesComponent(AppModule appModule, WalletCurrenciesModule walletCurrenciesModule) {
        initialize(appModule, walletCurrenciesModule);
    }

    /**
     * Order matters: each provider field must be assigned before a later factory reads it. For
     * example, walletRepository needs serviceGeneratorFactory, and presenter needs
     * walletRepository, userManager, appSettingsManager, currencies and the router.
     */
    private void initialize(AppModule appModule, WalletCurrenciesModule walletCurrenciesModule) {
        AppModule_GetServiceGeneratorFactory serviceGeneratorFactory = AppModule_GetServiceGeneratorFactory.create(appModule);
        this.serviceGenerator = serviceGeneratorFactory;
        this.walletRepository = WalletRepository_Factory.create(serviceGeneratorFactory);
        this.userManager = AppModule_GetProvideUserManagerFactory.create(appModule);
        this.appSettingsManager = AppModule_GetAppSettingsManagerFactory.create(appModule);
        this.currencies = WalletCurrenciesModule_GetCurrenciesFactory.create(walletCurrenciesModule);
        AppModule_GetRouterFactory routerFactory = AppModule_GetRouterFactory.create(appModule);
        this.router = routerFactory;
        this.presenter = AddWalletPresenter_Factory.create(this.walletRepository, this.userManager, this.appSettingsManager, this.currencies, routerFactory);
    }

    private AddWalletFragment injectFragment(AddWalletFragment addWalletFragment) {
        // DoubleCheck.lazy gives this fragment its own Lazy: the presenter is built on the first
        // get and reused for later gets, while another injected fragment gets a fresh Lazy and
        // therefore a separate presenter.
        AddWalletFragment_MembersInjector.injectPresenter(addWalletFragment, DoubleCheck.lazy(this.presenter));
        return addWalletFragment;
    }

    @Override // org.melvorix.slots.di.wallet.WalletCurrenciesComponent
    public void injectAddWallet(AddWalletFragment addWalletFragment) {
        injectFragment(addWalletFragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;
        private WalletCurrenciesModule walletCurrenciesModule;

        private Builder() {
        }

        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setWalletCurrenciesModule(WalletCurrenciesModule walletCurrenciesModule) {
            this.walletCurrenciesModule = Preconditions.checkNotNull(walletCurrenciesModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing module class.
         * Unlike the two-factor builder, no default is created for the screen module.
         */
        public WalletCurrenciesComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(this.walletCurrenciesModule, WalletCurrenciesModule.class);
            return new DaggerWalletCurrenciesComponent(this.appModule, this.walletCurrenciesModule);
        }
    }
}
