/*
 * Builds rule and payment-system info URLs as RxJava Singles from fields read off a GameInfo. The
 * points URL takes the rules interactor's result and appends a fixed path. The pay-system URL is
 * assembled locally from the language, event type and sport id fields, then prefixed with the
 * sportName field.
 */
package rules

import common.model.GameInfo
import io.reactivex.Single
import info.InfoType
import rules2.RulesInteractor

class RulesInfoRepository  (
        private val rulesInteractor: RulesInteractor,
        private val appSettingsManager: GameInfo
) {

    fun getPointsUrl(): Single<String> {
        return rulesInteractor.getRule(
                appSettingsManager.sportId,
                appSettingsManager.scoreOne,
                appSettingsManager.extraInfo)
                .map(::appendPointsPath)
    }

    fun getPaySystemInfoUrl(): Single<String> {
        // fromCallable defers reading the language until subscription, so each subscriber sees the
        // value current at that time.
        return Single.fromCallable(::getLanguage)
            .map { lang -> buildPaySystemPath(lang) }
            .map(::buildFullUrl)
    }

    fun getRulesName(infoType: InfoType): Single<String> {
        // The name is computed eagerly when this method is called, not on subscription.
        return Single.just(infoType.getRulesName(appSettingsManager.sportId))
    }

    private fun buildFullUrl(paySystemPath: String): String {
        return "${appSettingsManager.sportName}$paySystemPath"
    }

    /**
     * For example, lang "en" gives
     * /paysystems/information/?type=2&whence=<eventType>&lng=en&ref_id=<sportId>.
     */
    private fun buildPaySystemPath(correctLang: String): String {
        return "/paysystems/information/?type=2" +
                "&whence=${appSettingsManager.eventType}" +
                "&lng=$correctLang" +
                "&ref_id=${appSettingsManager.sportId}"
    }

    private fun getLanguage() = appSettingsManager.teamOne

    companion object {
        /**
         * For example, base "x" becomes "x/points/?app_mode=desktop".
         */
        private fun appendPointsPath(rulesName: String): String {
            return "$rulesName$GET_MAP"
        }

        private const val GET_MAP = "/points/?app_mode=desktop"
    }
}
