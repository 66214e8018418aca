package com.melvorix.onexuser.data.models.profile.change.login

// The login change outcome profile.email.EmailChangeRepository maps its response into (the
// ProfileSettingUpLoginPresenter reads it as ChangeLogin).
typealias ChangeLoginResult = ChangeLogin
