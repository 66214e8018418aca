package r70

/*
 * The older names of the profile e-mail binding view and of the interactor that sends and checks
 * its code (as the newer EmailBindingPresenter uses it).
 */

typealias EmailBindingMvpView = emailbinding.EmailBindingMvpView

typealias EmailInteractor = app.models.di.SmsCodeInteractor
