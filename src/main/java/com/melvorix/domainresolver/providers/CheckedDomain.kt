package com.melvorix.domainresolver.providers

data class CheckedDomain(val domain: String, val banned: Boolean = false)
