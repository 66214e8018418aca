package org.melvorix.slots.profile.main.setting_up_login

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ProfileSettingUpLoginFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ProfileSettingUpLoginFragment$$PresentersBinder` : PresenterBinder<ProfileSettingUpLoginFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileSettingUpLoginFragment>> {
        val result = ArrayList<PresenterField<in ProfileSettingUpLoginFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ProfileSettingUpLoginFragment>("presenter", null, ProfileSettingUpLoginPresenter::class.java) {
        override fun bind(target: ProfileSettingUpLoginFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfileSettingUpLoginPresenter
        }

        override fun providePresenter(delegateTag: ProfileSettingUpLoginFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
