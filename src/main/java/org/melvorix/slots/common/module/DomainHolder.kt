package org.melvorix.slots.common.module

/** The domain the start resolved last (empty before); the resolver itself saves it for the requests. */
object DomainHolder {
    var domain: String = ""
}
