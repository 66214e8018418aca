/*
 * Supplies bingo dependencies: a new CaptchaSession on every call, and a BingoService built by the
 * given ServiceGenerator.
 */
package app.bingo.ui

import app.network2.ServiceGenerator
import captcha.CaptchaSession
import org.melvorix.games_section.feature.bingo.data.service.BingoService

class BingoModule {

    fun provideBingoDependencies() = CaptchaSession()

    fun provideBingoService(serviceGenerator: ServiceGenerator): BingoService {
        return serviceGenerator.getService(BingoService::class)
    }
}
