/*
 * Carries the managers, router and view providers the news feature needs as late-initialized
 * fields. Each field must be assigned before it is read, since reading an unset lateinit property
 * throws UninitializedPropertyAccessException.
 */
package com.melvorix.onexnews.di

import com.melvorix.di.WaitDialogManager
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.ui_common.router.WelmeTecViewProvider
import org.melvorix.ui_common.router.OneXRouter

class OneXNewsModule {

    lateinit var appSettingsManager: AppSettingsManager
    lateinit var userManager: UserManager
    lateinit var bannersManager: BannersManager
    lateinit var router: OneXRouter
    lateinit var imageManager: RulesImageManager
    lateinit var welmeTecView: WelmeTecViewProvider
    lateinit var waitDialogManager: WaitDialogManager
}
