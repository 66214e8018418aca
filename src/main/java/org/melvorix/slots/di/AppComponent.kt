package org.melvorix.slots.di

import android.content.Context
import app.common.deps.DependencyHolder
import app.core.di.GameParams
import gamescreens.GameScreensDependencies
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ForegroundTracker
import app.dependencies.AppDependencies as AppDependencies2
import app.support.SupportLibrary

/**
 * Root component. It extends AppDependencies, GameParams and GameScreensDependencies, so it can be
 * handed out wherever any of those is expected.
 */
interface AppComponent : AppDependencies, GameParams, GameScreensDependencies {
    /**
     * Each inject method fills fields on an object the graph did not create itself.
     */
    fun injectApplicationLoader(applicationLoader: ApplicationLoader)
    fun injectViewComponent(supportLibrary: SupportLibrary)
    fun injectScreen(dependencies: AppDependencies2)
    fun injectFeature(dependencyHolder: DependencyHolder)

    /**
     * The one AppModule of the application, for the components built over it.
     */
    override fun appModule(): AppModule

    /**
     * Singletons of this graph that the older-twin components read through AppModule's getters.
     */
    fun onexAppSettingsManager(): com.melvorix.onexcore.domain.AppSettingsManager
    fun onexServiceGenerator(): com.melvorix.onexcore.data.network.ServiceGenerator
    fun onexLogManager(): com.melvorix.onexcore.utils.ILogManager
    fun tmxRepository(): com.melvorix.onexuser.utils.ITMXRepository
    fun foregroundTracker(): ForegroundTracker
    fun profileInteractor(): profile.interactor.ProfileInteractor

    /** The user's currencies (by id), for the callers that map account currency ids to currencies. */
    fun currencyManager(): com.melvorix.onexuser.domain.UserCurrencyManager

    /** The launcher's presenter factory (DiComponent.injectMainActivity). */
    fun mainPresenterFactory(): org.melvorix.slots.presentation.main.MainPresenterFactory

    /** The settings screen's presenter factory (ProfileFragmentInjector.injectSettings). */
    fun settingsPresenterFactory(): app.settings.injection.SettingsPresenterFactory

    /** The daily tournament screen's presenter factory (DiComponent.injectDailyTournamentFragment). */
    fun dailyPresenterFactory(): org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenterFactory

    /** The API domain resolver (TXT records) over this graph's resolver, for the older twin's presenters. */
    fun siteDomainResolver(): org.melvorix.slots.feature.domainResolve.DomainResolver

    /** The game services of the games screens (the same object as the ApiServiceProvider). */
    fun gamesServiceGenerator(): com.melvorix.torsaria.domain.managers.GamesServiceGenerator

    /** The tabs' router (over the auth-guard router holder), for the games screens' graph. */
    fun authGuardNavigationRouter(): org.melvorix.ui_common.router.NavigationRouter

    /** The countries, currencies and registration choices of the login and promo screens. */
    fun calsaRoInteractor(): app.country.choice.CalsaRoInteractor

    /** The login screens' interactor over this graph (LoginFragment's presenter). */
    fun socialLoginInteractor(): app.auth.logon.SocialLoginInteractor

    /** The profile screen's log-out (stores, balances and the logged-in state) over this graph. */
    fun profileLogoutInteractor(): feature.profile.factories.LogoutInteractor

    /** The user's stored session (user info, tokens) that UserPrefsHolder keeps at hand. */
    fun collapserAuthPrefsRepository(): prefs.PrefsManager

    /** The profile, password and e-mail change requests (with their captcha) over this graph. */
    fun profileChangeRepository(): app.auth.ProfileChangeRepository
    fun emailChangeRepository(): profile.email.EmailChangeRepository

    /** The SMS code requests of the profile screens, over one temporary token store. */
    fun smsActivationRepository(): app.auth.SmsActivationRepository

    /** The registration screens' interactor (fields, validation, captcha, SMS) over one fields store. */
    fun simpleRegistrationInteractor(): app.registration2.SimpleRegistrationInteractor
    fun fullRegistrationInteractor(): app.registration2.FullRegistrationInteractor

    /** The registration screens' bonus list (the registration bonuses the forms offer). */
    fun registrationBonusInteractor(): app.data.bonus.BonusInteractor

    /** The test preferences (one-click registration switch) of the registration wrapper. */
    fun appTestPrefsRepository(): app.prefs.TestPrefsRepository

    /** The registration forms' countries, regions, cities and registration choices. */
    fun registrationGeoDataLoader(): app.data.bonus.GeoDataLoader

    /** The phone/e-mail a registration or restore step hands to the password restore steps. */
    fun recoveryData(): noarg.RecoveryData

    /** The profile's bound social networks (list, binding) of the social networks screen. */
    fun socialsInteractor(): app.models.di.SocialsInteractor

    /**
     * The Context and ForegroundTracker are runtime inputs the graph cannot build on its own.
     */
    interface Factory {
        fun create(
            context: Context,
            flags: ForegroundTracker
        ): AppComponent
    }
}
