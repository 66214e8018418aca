/*
 * Lists what a rules component takes from its host: an ErrorHandler, a RulesInteractor, a
 * UserInteractor and a FileHelper, each through its own getter.
 */
package rules3

import com.melvorix.onexuser.domain.user.UserInteractor
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.FileHelper
import rules2.RulesInteractor

interface RulesDependencies {
    fun getResourceManager(): ErrorHandler
    fun getFeatureSettings(): RulesInteractor
    fun getUserManager(): UserInteractor
    fun getSnackbarManager(): FileHelper
}
