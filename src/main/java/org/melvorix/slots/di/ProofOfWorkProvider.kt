package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import com.melvorix.onexuser.domain.ProofOfWorkManager

internal class ProofOfWorkProvider : Function0<ProofOfWorkManager> {
    /**
     * Builds a new ProofOfWorkManager on each call rather than reusing one.
     */
    override fun invoke(): ProofOfWorkManager = ProofOfWorkManager()
    companion object { val instance = ProofOfWorkProvider() }
}
