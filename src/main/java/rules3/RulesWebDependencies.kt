/*
 * Host-supplied dependency of the rules web component: a single FileHelper.
 */
package rules3

import org.melvorix.ui_common.utils.FileHelper

interface RulesWebDependencies {
    fun getSnackbarManager(): FileHelper
}
