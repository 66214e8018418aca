package org.melvorix.ui_common.viewcomponents.textwatcher

/*
 * The older names of the after-text-change watcher that screens of the older set import (with a
 * callback, or subclassed with their own afterTextChanged).
 */

typealias TextWatcherAdapter = DoAfterTextChangeWatcher

typealias SimpleTextWatcher = DoAfterTextChangeWatcher

typealias BaseTextWatcher = DoAfterTextChangeWatcher

typealias AfterTextWatcher = DoAfterTextChangeWatcher

typealias TextChangedWatcher = DoAfterTextChangeWatcher
