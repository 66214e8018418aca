/*
 * Copies remote SupportSettings into a SupportConfig. Support type ids go through
 * SupportType.fromId with map rather than mapNotNull, so the result keeps one entry per id.
 */
package app.mapper3

import remote.SupportSettings
import app.support3.SupportConfig
import app.support3.SupportType

class SupportMapper {

    internal fun toSupport(support: SupportSettings): SupportConfig {
        return SupportConfig(
            supports = support.supportTypeIds().map { SupportType.fromId(it.toInt()) },
            supportPort = support.supportPort(),
            chatUrl = support.chatUrl(),
            socketUrl = support.socketUrl()
        )
    }

}
