package org.melvorix.slots.util.notification.service

import devicepush.DeviceRegistration
import ev.v_2
import okhttp3.ResponseBody
import wa0.a_2
import wa0.o_2

interface PushService {

    /**
     * The result wraps the raw response body, so no typed parsing happens at this layer.
     */
    @o_2("/MobileOpen/Mobile_android_addDevice")
    fun registerFCM(@a_2 deviceRegistration: DeviceRegistration): v_2<ResponseBody>
}
