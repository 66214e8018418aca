package org.melvorix.slots.util

import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Rule ids the older screens open. The slots cashback rules are the configured RuleIdCashBack of
 * the local config (as the newer cashback pager opens them); empty when the config names none.
 */
object RuleHelper {

    fun cashbackRuleId(): String =
        ApplicationLoader.instance.appComponent.appModule().mainConfigRepository.getSettings()
            .ruleIdCashBack.orEmpty()
}
