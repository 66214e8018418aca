package app.mapper3

import app.config5.CommonConfig
import enums.IdentificationFlowEnum

/*
 * The accessors IdentificationFlowMapper reads of the config's Common section (remote.CommonConfig =
 * app.config5.CommonConfig), written against an older config generation. The Common section of this
 * generation (assets/localConfig.json, ConfigHolder.commonConfig) holds none of these settings, so each
 * reads its neutral value (off, zero, empty, NO_VERIFICATION), as CommonConfigMapper leaves the
 * AppConfig settings that the section does not give.
 */

fun CommonConfig.appGuid(): String = ""

fun CommonConfig.checkCodeToDeposit(): Boolean = false

fun CommonConfig.canChangeEmail(): Boolean = false

fun CommonConfig.isAppsFlyerEnabled(): Boolean = false

fun CommonConfig.isHaveCyberSport(): Boolean = false

fun CommonConfig.appDeepLink(): String = ""

fun CommonConfig.isHistoryEnabled(): Boolean = false

fun CommonConfig.bonusHistoryLink(): String = ""

fun CommonConfig.emarsysCustomerId(): String = ""

fun CommonConfig.canChangeTaxNumber(): Boolean = false

fun CommonConfig.playerCustomerUrl(): String = ""

fun CommonConfig.passwordRestorationByPhoneEnabled(): Boolean = false

fun CommonConfig.allowCouponRegistration(): Boolean = false

fun CommonConfig.canChangeWorkPlace(): Boolean = false

fun CommonConfig.canChangePublicOfficialFunctionsStatus(): Boolean = false

fun CommonConfig.bettingRulesLink(): String = ""

fun CommonConfig.bannerUrl(): String = ""

fun CommonConfig.bannerSrc(): String = ""

fun CommonConfig.banner(): String = ""

fun CommonConfig.baseMobileUrl(): String = ""

fun CommonConfig.luckyWheelLimits(): String = ""

fun CommonConfig.luckyWheelEventId(): String = ""

fun CommonConfig.haveInsBalance(): Boolean = false

fun CommonConfig.ipoEndingPeriodMs(): Long = 0L

fun CommonConfig.pocketbankPaymentTypeId(): Int = 0

fun CommonConfig.bannerTop(): Int = 0

fun CommonConfig.registrationByEmailEnabled(): Boolean = false

fun CommonConfig.appQappId(): String = ""

fun CommonConfig.password(): String = ""

fun CommonConfig.toastBottomConstraint(): Int = 0

fun CommonConfig.bannerFallbackUrl(): String = ""

fun CommonConfig.toastIconId(): Int = 0

fun CommonConfig.fallbackFloxAuth(): Boolean = false

fun CommonConfig.verificationBlockedLogin(): Boolean = false

fun CommonConfig.endDateDay(): String = ""

fun CommonConfig.registrationPaymentIsHidden(): Boolean = false

fun CommonConfig.registrationPaymentSelectorIsHidden(): Boolean = false

fun CommonConfig.availableAuth(): List<String> = emptyList()

fun CommonConfig.availabilityLang(): List<String> = emptyList()

fun CommonConfig.canChangeHeight(): Boolean = false

fun CommonConfig.presetCurrencyId(): Int = 0

fun CommonConfig.timeoutDefaultLocalStorage(): Long = 0L

fun CommonConfig.firstDayOfWeek(): Int = 0

fun CommonConfig.toastLeftPadding(): Int = 0

fun CommonConfig.consultantChatId(): String = ""

fun CommonConfig.toastText(): String = ""

fun CommonConfig.toastTopConstraint(): Int = 0

fun CommonConfig.whoWinnerDefaultSeconds(): Int = 0

fun CommonConfig.toastTitle(): String = ""

fun CommonConfig.welcomePopupData(): String = ""

fun CommonConfig.welcomePopupIsEnabled(): Boolean = false

fun CommonConfig.welcomePopupTitleResId(): Int = 0

fun CommonConfig.welcomePopupType(): String = ""

fun CommonConfig.currencySlug(): String = ""

fun CommonConfig.appProfSoftPostback(): String = ""

fun CommonConfig.toastTextSize(): Int = 0

fun CommonConfig.locationUrl(): String = ""

fun CommonConfig.totalViewWithoutGroup(): Boolean = false

fun CommonConfig.iosAppUrl(): String = ""

fun CommonConfig.toastStartMarginConstraint(): Int = 0

fun CommonConfig.fallbackAppsFlyerApiKey(): String = ""

fun CommonConfig.amountOfValidPhoneEmailOrPasswordSymbols(): Int = 0

fun CommonConfig.androidAppUrl(): String = ""

fun CommonConfig.ssoToken(): String = ""

fun CommonConfig.registrationTipsEnabled(): Boolean = false

fun CommonConfig.playerKeyWords(): List<String> = emptyList()

fun CommonConfig.csp(): String = ""

fun CommonConfig.ticket(): String = ""

fun CommonConfig.production(): Boolean = false

fun CommonConfig.promoLoginEnabled(): Boolean = false

fun CommonConfig.modifiedCdnEnabled(): Boolean = false

fun CommonConfig.toastHorizontalAlign(): String = ""

fun CommonConfig.helpLink(): String = ""

fun CommonConfig.baseAuthUrl(): String = ""

fun CommonConfig.otpLength(): Int = 0

fun CommonConfig.fallbackFbAccessToken(): String = ""

fun CommonConfig.couponRegistrationEnabled(): Boolean = false

fun CommonConfig.popupEndDate(): String = ""

fun CommonConfig.showIpoRateNeedExplanations(): Boolean = false

fun CommonConfig.defaultFavoritesLeagues(): List<Int> = emptyList()

fun CommonConfig.externalError(): String = ""

fun CommonConfig.dadataToken(): String = ""

fun CommonConfig.toastEndMarginConstraint(): Int = 0

fun CommonConfig.toastDuration(): Int = 0

fun CommonConfig.isDevelopMode(): Boolean = false

fun CommonConfig.onboardingViewed(): Boolean = false

fun CommonConfig.restoreBymailEnabled(): Boolean = false

fun CommonConfig.cloudFlareDisabled(): Boolean = false

fun CommonConfig.passwordCreationNeeded(): Boolean = false

fun CommonConfig.sportService(): String = ""

fun CommonConfig.apiBlockedUrl(): String = ""

fun CommonConfig.documentExpiredAt(): String = ""

fun CommonConfig.welcomePopupEnabledOnSlots(): Boolean = false

fun CommonConfig.welcomePopupEnabledOnSports(): Boolean = false

fun CommonConfig.toastRightMargin(): Int = 0

fun CommonConfig.toastSeconds(): Int = 0

fun CommonConfig.webCenterDefaultUrl(): String = ""

fun CommonConfig.propicaLogin(): String = ""

fun CommonConfig.successText(): String = ""

fun CommonConfig.mobileAppCasinoPromo(): Boolean = false

fun CommonConfig.webSportPromo(): Boolean = false

fun CommonConfig.mobileAppCasinoCategories(): List<String> = emptyList()

fun CommonConfig.decimals(): Int = 0

fun CommonConfig.cardsRating(): Boolean = false

fun CommonConfig.lottoDecimals(): Int = 0

fun CommonConfig.baseSportsUrl(): String = ""

fun CommonConfig.intervalWindowReal(): Int = 0

fun CommonConfig.bannersShortNames(): List<String> = emptyList()

fun CommonConfig.pixelGeoRedirectEnabled(): Boolean = false

fun CommonConfig.bannersEnabled(): Boolean = false

fun CommonConfig.gdeSlonLink(): String = ""

fun CommonConfig.topWinners(): Boolean = false

fun CommonConfig.luckyWheel(): Boolean = false

fun CommonConfig.gdeSlonSwitcherEnabled(): Boolean = false

fun CommonConfig.mobileAppDomainUrl(): String = ""

fun CommonConfig.gdeSlonTosEnabled(): Boolean = false

fun CommonConfig.amountOfExternalSubdomainBalancing(): Int = 0

fun CommonConfig.updatedPasswordCriteriaTimestamp(): Long = 0L

fun CommonConfig.prophylaxisTextEnabled(): Boolean = false

fun CommonConfig.apidogBaseUrl(): String = ""

fun CommonConfig.amountOfMinutesPasswordExpiration(): Int = 0

fun CommonConfig.minAgeForGdeSlonActivate(): Int = 0

fun CommonConfig.isStatisticEnabled(): Boolean = false

fun CommonConfig.socialsEnabled(): Boolean = false

fun CommonConfig.frequencyLimitModalShow(): Boolean = false

fun CommonConfig.frequencyLimitModalAmount(): Int = 0

fun CommonConfig.bonusEventsUrl(): String = ""

fun CommonConfig.balanceInEmkaEnabled(): Boolean = false

fun CommonConfig.changingPasswordRestoredEnabled(): Boolean = false

fun CommonConfig.bettingExpressEnabled(): Boolean = false

fun CommonConfig.errorText(): String = ""

fun CommonConfig.promoCodeRegistrationEnabled(): Boolean = false

fun CommonConfig.creditHistoryDays(): Int = 0

fun CommonConfig.longcounterLimitShow(): Boolean = false

fun CommonConfig.lastModificationCaptcha(): String = ""

fun CommonConfig.gsjAvailableCurrencyIds(): List<Int> = emptyList()

fun CommonConfig.timeToShowTheRegisteredText(): Int = 0

fun CommonConfig.identificationFlow(): IdentificationFlowEnum = IdentificationFlowEnum.NO_VERIFICATION
