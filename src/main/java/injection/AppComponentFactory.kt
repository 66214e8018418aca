package injection

import app.auth.GameSessionFactory
import app.auth.ReportFactory
import app.registration2.SmsCodeInteractor
import cases.CasesComponentModule
import com.melvorix.onexregistration.managers.FieldsValidationInteractor
import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository
import com.melvorix.onexuser.domain.repositories.SmsRepository
import org.melvorix.slots.di.AppDependencies
import org.melvorix.slots.profile.main.activation.email.ActivationByEmailFragment
import org.melvorix.slots.profile.main.activation.email.ActivationByEmailPresenter

/**
 * The component of the old e-mail activation screen (profile.main.activation.email): its presenter
 * over the e-mail code interactor (its repository built from the application graph as the old
 * e-mail binding component b60.AppComponentFactory builds it), the registration interactor of the
 * registration types (built as the old DaggerProfileComponent builds it), the AppsFlyer logger,
 * the screen's temporary token and the application router.
 */
object AppComponentFactory {

    fun builder() = Builder()

    class Builder {
        private var dependencies: AppDependencies? = null
        private var casesModule: CasesComponentModule? = null

        fun diComponent(dependencies: AppDependencies) = apply { this.dependencies = dependencies }

        fun casesModule(module: CasesComponentModule) = apply { casesModule = module }

        fun build() = ActivationByEmailComponent(
            checkNotNull(dependencies) { "diComponent is not set" },
            checkNotNull(casesModule) { "casesModule is not set" }
        )
    }
}

class ActivationByEmailComponent internal constructor(
    private val dependencies: AppDependencies,
    private val module: CasesComponentModule
) {

    private fun codeInteractor(): SmsCodeInteractor {
        val appModule = dependencies.appModule()
        val serviceGenerator = dependencies.serviceGenerator
        val captchaLoader = GameSessionFactory.newInstance(
            dependencies.appInfoSource,
            appModule.proofOfWorkManager,
            appModule.captchaLogger,
            serviceGenerator
        )
        val repository = ReportFactory.newInstance(
            serviceGenerator,
            captchaLoader,
            dependencies.tokenManager,
            dependencies.appUserInteractor(),
            TemporaryTokenDataSource()
        )
        return SmsCodeInteractor(repository)
    }

    private fun registrationInteractor(): UniversalRegistrationInteractor {
        val appModule = dependencies.appModule()
        val captchaRepository = CaptchaRepository(
            appModule.appSettingsManager,
            appModule.proofOfWorkManager,
            appModule.captchaLogger,
            appModule.serviceGenerator
        )
        return UniversalRegistrationInteractor(
            appModule.regParamsManager,
            dependencies.registrationRepository,
            appModule.regFieldsDataStore,
            FieldsValidationInteractor(),
            captchaRepository,
            SmsRepository(appModule.serviceGenerator, captchaRepository, appModule.provideUserManager, TemporaryTokenDataSource()),
            ChangeProfileRepository(
                appModule.serviceGenerator,
                captchaRepository,
                appModule.provideUserManager,
                appModule.appSettingsManager,
                appModule.cryptoPassManager
            )
        )
    }

    fun inject(fragment: ActivationByEmailFragment) {
        fragment.presenterLazy = dagger.Lazy {
            ActivationByEmailPresenter(
                codeInteractor(),
                registrationInteractor(),
                dependencies.appsFlyerLogger,
                module.casesModule,
                dependencies.appModule().router
            )
        }
    }
}
