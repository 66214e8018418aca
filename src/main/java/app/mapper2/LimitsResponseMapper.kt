/*
 * Builds a FaqConfig from a LimitsResponse, taking each limit from the default config when it or
 * the whole limits block is absent.
 */
package app.mapper2

import support.response.LimitsResponse
import support.models.FaqConfig

class LimitsResponseMapper {

    fun mapLimitsResponse(response: LimitsResponse): FaqConfig {
        // Each field falls back on its own, so a response with only maxFiles set keeps it and
        // takes maxFeedbackMessages from the default config.
        val maxFeedbackMessages = response.limits?.maxFeedbackMessages ?: FaqConfig.getDefaultConfig().maxFeedbackMessages
        val maxFiles = response.limits?.maxFiles ?: FaqConfig.getDefaultConfig().maxFiles
        return FaqConfig(
            maxFeedbackMessages = maxFeedbackMessages,
            maxFiles = maxFiles
        )
    }
}
