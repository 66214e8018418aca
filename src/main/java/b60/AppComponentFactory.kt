package b60

import app.auth.GameSessionFactory
import app.auth.ReportFactory
import app.models.di.SmsCodeInteractor
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource
import d60.EmailBindingModule
import org.melvorix.slots.di.AppDependencies
import org.melvorix.slots.profile.main.binding_email.EmailBindingFragment
import org.melvorix.slots.profile.main.binding_email.EmailBindingPresenter

/**
 * The component of the old email binding screen (profile.main.binding_email.EmailBindingFragment):
 * its presenter over the e-mail code interactor, whose SMS/e-mail activation repository is built
 * from the application graph as app.restore.RestoreComponent builds it, with a temporary-token
 * store of its own that starts with the screen's token when it has one.
 */
object AppComponentFactory {

    fun builder() = Builder()

    class Builder {
        private var dependencies: AppDependencies? = null
        private var emailBindingModule: EmailBindingModule? = null

        fun appDependencies(dependencies: AppDependencies) = apply { this.dependencies = dependencies }

        fun emailBindingModule(module: EmailBindingModule) = apply { emailBindingModule = module }

        fun build() = EmailBindingComponent(
            checkNotNull(dependencies) { "appDependencies is not set" },
            checkNotNull(emailBindingModule) { "emailBindingModule is not set" }
        )
    }
}

class EmailBindingComponent internal constructor(
    private val dependencies: AppDependencies,
    private val module: EmailBindingModule
) {

    private fun emailInteractor(): SmsCodeInteractor {
        val appModule = dependencies.appModule()
        val serviceGenerator = dependencies.serviceGenerator
        val captchaLoader = GameSessionFactory.newInstance(
            dependencies.appInfoSource,
            appModule.proofOfWorkManager,
            appModule.captchaLogger,
            serviceGenerator
        )
        val tokens = TemporaryTokenDataSource()
        val data = module.data
        if (data.token.isNotEmpty()) tokens.storeToken(TemporaryToken(data.guid, data.token))
        val repository = ReportFactory.newInstance(
            serviceGenerator,
            captchaLoader,
            dependencies.tokenManager,
            dependencies.appUserInteractor(),
            tokens
        )
        return SmsCodeInteractor(repository)
    }

    fun inject(fragment: EmailBindingFragment) {
        fragment.presenterLazy = dagger.Lazy {
            EmailBindingPresenter(emailInteractor(), dependencies.appModule().router)
        }
    }
}
