package component

import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.SmsRepository
import com.melvorix.onexuser.domain.repositories.ValidateActionRepository
import d60.SmsInit
import module.ActivationSmsModule
import org.melvorix.slots.cutcurrency.CutCurrencyRepository
import org.melvorix.slots.di.AppDependencies
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.profile.main.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.profile.main.activation.sms.ActivationBySmsPresenter
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor

/**
 * The component of the old phone activation screen (profile.main.activation.sms): its presenter
 * over the phone change interactor (built from the application graph as the old
 * DaggerProfileComponent builds it for the phone flows), the log manager, the answer types store,
 * the screen's arguments, the profile interactor, the AppsFlyer logger and the application router.
 */
object AppComponentFactory {

    fun builder() = Builder()

    class Builder {
        private var dependencies: AppDependencies? = null
        private var module: ActivationSmsModule? = null

        fun appComponent(dependencies: AppDependencies) = apply { this.dependencies = dependencies }

        fun activationSmsModule(module: ActivationSmsModule) = apply { this.module = module }

        fun build() = ActivationBySmsComponent(
            checkNotNull(dependencies) { "appComponent is not set" },
            checkNotNull(module) { "activationSmsModule is not set" }
        )
    }
}

class ActivationBySmsComponent internal constructor(
    private val dependencies: AppDependencies,
    private val module: ActivationSmsModule
) {

    private fun manipulateEntryInteractor(): ManipulateEntryInteractor {
        val appModule = dependencies.appModule()
        val captchaRepository = CaptchaRepository(
            appModule.appSettingsManager,
            appModule.proofOfWorkManager,
            appModule.captchaLogger,
            appModule.serviceGenerator
        )
        val geoInteractor = GeoInteractor(
            appModule.currencyRepository,
            captchaRepository,
            appModule.geoRepository,
            CutCurrencyRepository(appModule.appSettingsManager, appModule.serviceGenerator),
            appModule.testPrefsRepository,
            appModule.appPrefs
        )
        return ManipulateEntryInteractor(
            SmsRepository(appModule.serviceGenerator, captchaRepository, appModule.provideUserManager, TemporaryTokenDataSource()),
            ValidateActionRepository(appModule.serviceGenerator, appModule.provideUserManager),
            appModule.provideUserManager,
            geoInteractor
        )
    }

    // The presenter reads its first token as (token, phone) = (guid, token); see SmsInit.
    private fun smsInit() = with(module.params) { SmsInit(guid, token, type, newPhone) }

    fun inject(fragment: ActivationBySmsFragment) {
        fragment.presenterLazy = dagger.Lazy {
            val appModule = dependencies.appModule()
            ActivationBySmsPresenter(
                manipulateEntryInteractor(),
                appModule.logManager,
                appModule.answerTypesDataStore,
                smsInit(),
                appModule.profileInteractor,
                dependencies.appsFlyerLogger,
                appModule.router
            )
        }
    }
}
