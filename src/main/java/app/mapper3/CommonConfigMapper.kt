package app.mapper3

import app.config3.AppConfig
import app.config3.appConfigOf
import app.config5.CommonConfig

/**
 * The mapper of the config's Common section, held by config.ConfigMapper (getCommonConfig) and
 * built no-arg by DaggerAppComponent. It carries the fields that CommonConfig and AppConfig share
 * by name (refIdKey, paymentHost, siteDomain, kibanaAppName, sipPrefix, rulesKey, socialAppKey,
 * geoIpCountryCode) and by meaning (HasSocialLogin -> isSocialLoginEnabled, CashBack -> hasCashback).
 * The Common section gives no value for the other AppConfig settings, so they stay at their
 * neutral value (off, zero, empty, NO_VERIFICATION).
 */
class CommonConfigMapper {

    fun toCommon(common: CommonConfig): AppConfig =
        appConfigOf(
            refIdKey = common.refIdKey(),
            paymentHost = common.paymentHost(),
            siteDomain = common.siteDomain(),
            kibanaAppName = common.kibanaAppName(),
            sipPrefix = common.sipPrefix(),
            hasCashback = common.gamesCashBack(),
            rulesKey = common.rulesKey(),
            geoIpCountryCode = common.geoIpCountryCode(),
            isSocialLoginEnabled = common.hasSocialLogin,
            socialAppKey = common.socialAppKey()
        )
}
