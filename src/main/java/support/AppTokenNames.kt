package support

import app.config3.AppConfig

/**
 * The support chat's app token as SupportRepository reads it from the common config. No config
 * section or key of the tree gives an app token (AppConfig and config5.CommonConfig hold none), so
 * this is the neutral value "" until the config carries one; test-support mode uses its own fixed
 * token instead.
 */
internal fun AppConfig.getAppToken(): String = ""
