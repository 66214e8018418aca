/*
 * Fixed delays in milliseconds. Each constant's name matches its delay, so TIMEOUT_2000 holds 2 *
 * 1000 = 2000.
 */
package org.melvorix.ui_common.utils

/**
 * Timeout, милисекунды.
 */
enum class Timeout(val delay: Long) {
    TIMEOUT_0(0),
    TIMEOUT_100(100),
    TIMEOUT_200(200),
    TIMEOUT_400(400),
    TIMEOUT_500(500),
    TIMEOUT_600(600),
    TIMEOUT_1000(1000),
    TIMEOUT_2000(2 * 1000),
    TIMEOUT_2500(2500),
    TIMEOUT_4000(4000),
    TIMEOUT_5000(5 * 1000)
}
