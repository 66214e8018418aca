/*
 * globalTimestamp is shared by all subclasses, while timestamp belongs to each instance.
 */
package org.melvorix.ui_common.utils

abstract class TimestampHolder {
    companion object {
        var globalTimestamp = 0L
    }

    protected var timestamp = 0L
}
