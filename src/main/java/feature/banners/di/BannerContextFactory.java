/*
 * Produces PromoShopInteractor objects for the dependency graph. Ten providers are captured at
 * construction. Each get() asks every one of them for a value and forwards the values to
 * newInstance, which calls the PromoShopInteractor constructor. Despite the class name, the
 * product is the promo shop interactor, and BannersInteractor is only its third dependency.
 */
package feature.banners.di;

import app.balance.BalanceInteractor;
import app.bonuses2.BonusInteractor;
import app.factories.session.PromoShopRepository;
import rules2.RulesInteractor;

import com.garretia.domain.info.banners.BannersInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.managers.UserNameSource;
import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import profile.interactor.ProfileInteractor;

public final class BannerContextFactory implements Factory<PromoShopInteractor> {
	/**
	 * Field names do not follow their types; for example, gameProvider holds the
	 * PromoShopRepository and apiProvider the BalanceInteractor. Match fields to constructor slots
	 * by type parameter.
	 */
	private final Provider<PromoShopRepository> gameProvider;
	private final Provider<BonusInteractor> cacheProvider;
	private final Provider<BannersInteractor> bannerProvider;
	private final Provider<RulesInteractor> repositoryProvider;
	private final Provider<BalanceInteractor> apiProvider;
	private final Provider<ProfileInteractor> settingsProvider;
	/**
	 * UserNameSource, UserInteractor and UserManager are three separate dependencies, passed
	 * seventh, eighth and ninth.
	 */
	private final Provider<UserNameSource> managerProvider;
	private final Provider<UserInteractor> userProvider;
	private final Provider<UserManager> sessionProvider;
	/**
	 * contextProvider supplies the GameInfo, which is passed last.
	 */
	private final Provider<GameInfo> contextProvider;

	public BannerContextFactory(Provider<PromoShopRepository> gameProvider, Provider<BonusInteractor> cacheProvider, Provider<BannersInteractor> bannerProvider, Provider<RulesInteractor> repositoryProvider, Provider<BalanceInteractor> apiProvider, Provider<ProfileInteractor> settingsProvider, Provider<UserNameSource> managerProvider, Provider<UserInteractor> userProvider, Provider<UserManager> sessionProvider, Provider<GameInfo> contextProvider) {
		this.gameProvider = gameProvider;
		this.cacheProvider = cacheProvider;
		this.bannerProvider = bannerProvider;
		this.repositoryProvider = repositoryProvider;
		this.apiProvider = apiProvider;
		this.settingsProvider = settingsProvider;
		this.managerProvider = managerProvider;
		this.userProvider = userProvider;
		this.sessionProvider = sessionProvider;
		this.contextProvider = contextProvider;
	}

	public static BannerContextFactory create(Provider<PromoShopRepository> gameProvider, Provider<BonusInteractor> cacheProvider, Provider<BannersInteractor> bannerProvider, Provider<RulesInteractor> repositoryProvider, Provider<BalanceInteractor> apiProvider, Provider<ProfileInteractor> settingsProvider, Provider<UserNameSource> managerProvider, Provider<UserInteractor> userProvider, Provider<UserManager> sessionProvider, Provider<GameInfo> contextProvider) {
		return new BannerContextFactory(gameProvider, cacheProvider, bannerProvider, repositoryProvider, apiProvider, settingsProvider, managerProvider, userProvider, sessionProvider, contextProvider);
	}

	/**
	 * All ten parameters have distinct types and are forwarded by position to the constructor, so
	 * this list and the constructor signature must change together.
	 */
	public static PromoShopInteractor newInstance(PromoShopRepository promoRepository, BonusInteractor bonusInteractor, BannersInteractor bannersInteractor, RulesInteractor rulesInteractor, BalanceInteractor balanceInteractor, ProfileInteractor profileInteractor, UserNameSource userNameSource, UserInteractor userInteractor, UserManager userManager, GameInfo gameInfo) {
		return new PromoShopInteractor(promoRepository, bonusInteractor, bannersInteractor, rulesInteractor, balanceInteractor, profileInteractor, userNameSource, userInteractor, userManager, gameInfo);
	}

	@Override
	public PromoShopInteractor get() {
		// Each call creates a new interactor. Providers are queried left to right, and an
		// exception from one stops the call before the later providers run, so no interactor is
		// built.
		return newInstance(this.gameProvider.get(), this.cacheProvider.get(), this.bannerProvider.get(), this.repositoryProvider.get(), this.apiProvider.get(), this.settingsProvider.get(), this.managerProvider.get(), this.userProvider.get(), this.sessionProvider.get(), this.contextProvider.get());
	}
}
