package app.mapper3

import remote.SupportSettings
import app.support3.SupportConfig
import app.support3.SupportType

class SupportMapper {

    fun toSupport(support: SupportSettings): SupportConfig {
        return SupportConfig(
            everyOrder = support.supportTypeIds().map { SupportType.fromId(it.toInt()) },
            supportPort = support.supportPort(),
            chatUrl = support.chatUrl(),
            socketUrl = support.socketUrl()
        )
    }

}
