/*
 * Supplies CasinoGamesRepository objects through Dagger's Factory interface. The constructor and
 * the static create only store the nine providers. get() then takes one value from each provider
 * and hands all nine to newInstance, which calls the repository constructor directly. newInstance
 * can also be called on its own with ready-made dependencies, so the providers are skipped.
 */
package app.casino2;

import app.balance.BalanceInteractor;
import app.country.choice.CalsaRoInteractor;
import app.games.filter.SearchParamsBuilder;
import app.network2.ServiceGenerator;
import rules2.RulesInteractor;

import com.garretia.domain.info.banners.BannersRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import profile.interactor.ProfileInteractor;

public final class ProfileDataFactory implements Factory<CasinoGamesRepository> {
	/**
	 * Field names do not match what they hold: profileRepository carries a SearchParamsBuilder,
	 * cacheSource a GameInfo and configSource a ServiceGenerator. Pair each field with its type
	 * parameter, which fixes its argument slot.
	 */
	private final Provider<SearchParamsBuilder> profileRepository;
	private final Provider<UserManager> sessionManager;
	private final Provider<BalanceInteractor> balanceSource;
	private final Provider<ProfileInteractor> settingsSource;
	private final Provider<BannersRepository> bannerSource;
	private final Provider<GameInfo> cacheSource;
	private final Provider<CalsaRoInteractor> dateSource;
	private final Provider<RulesInteractor> localeSource;
	private final Provider<ServiceGenerator> configSource;

	public ProfileDataFactory(Provider<SearchParamsBuilder> profileRepository, Provider<UserManager> sessionManager, Provider<BalanceInteractor> balanceSource, Provider<ProfileInteractor> settingsSource, Provider<BannersRepository> bannerSource, Provider<GameInfo> cacheSource, Provider<CalsaRoInteractor> dateSource, Provider<RulesInteractor> localeSource, Provider<ServiceGenerator> configSource) {
		this.profileRepository = profileRepository;
		this.sessionManager = sessionManager;
		this.balanceSource = balanceSource;
		this.settingsSource = settingsSource;
		this.bannerSource = bannerSource;
		this.cacheSource = cacheSource;
		this.dateSource = dateSource;
		this.localeSource = localeSource;
		this.configSource = configSource;
	}

	public static ProfileDataFactory create(Provider<SearchParamsBuilder> profileRepository, Provider<UserManager> sessionManager, Provider<BalanceInteractor> balanceSource, Provider<ProfileInteractor> settingsSource, Provider<BannersRepository> bannerSource, Provider<GameInfo> cacheSource, Provider<CalsaRoInteractor> dateSource, Provider<RulesInteractor> localeSource, Provider<ServiceGenerator> configSource) {
		return new ProfileDataFactory(profileRepository, sessionManager, balanceSource, settingsSource, bannerSource, cacheSource, dateSource, localeSource, configSource);
	}

	/**
	 * Arguments are passed by position, so this parameter list must change together with the
	 * CasinoGamesRepository constructor. The factory adds no defaults or null checks of its own.
	 */
	public static CasinoGamesRepository newInstance(SearchParamsBuilder searchParamsBuilder, UserManager userManager, BalanceInteractor balanceInteractor, ProfileInteractor profileInteractor, BannersRepository bannersRepository, GameInfo gameInfo, CalsaRoInteractor calsaRoInteractor, RulesInteractor rulesInteractor, ServiceGenerator serviceGenerator) {
		return new CasinoGamesRepository(searchParamsBuilder, userManager, balanceInteractor, profileInteractor, bannersRepository, gameInfo, calsaRoInteractor, rulesInteractor, serviceGenerator);
	}

	@Override
	public CasinoGamesRepository get() {
		// Arguments are evaluated left to right, so the providers are queried in field order, and
		// one that throws stops the call before the later ones run. Each call builds a new
		// repository; whether the dependencies inside it are shared depends on each provider.
		return newInstance(this.profileRepository.get(), this.sessionManager.get(), this.balanceSource.get(), this.settingsSource.get(), this.bannerSource.get(), this.cacheSource.get(), this.dateSource.get(), this.localeSource.get(), this.configSource.get());
	}
}
