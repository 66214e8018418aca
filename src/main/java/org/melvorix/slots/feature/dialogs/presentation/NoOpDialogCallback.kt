package org.melvorix.slots.feature.dialogs.presentation

import networkstatus.NetworkStatusChecker

/**
 * Implements NetworkStatusChecker with no body, so it adds nothing of its own to that interface.
 */
class NoOpDialogCallback : NetworkStatusChecker
