package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.util.pow.ProofOfWork

internal class ProofOfWorkProvider : Function0<ProofOfWork> {
    /**
     * Builds a new ProofOfWork on each call rather than reusing one.
     */
    override fun invoke(): ProofOfWork = ProofOfWork()
    companion object { val instance = ProofOfWorkProvider() }
}
