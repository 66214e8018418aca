package common.model;

import androidx.annotation.NonNull;

/**
 * Read-only view of an event and its outcome; every getter returns a non-null value.
 */
public interface GameInfo {
    @NonNull String getTeamOne();
    @NonNull String getTeamTwo();
    @NonNull String getLeagueName();
    @NonNull String getStartTime();
    int getGroupId();
    boolean isLive();
    int getSportId();

    int getScoreOne();
    int getScoreTwo();
    int getPeriod();

    @NonNull String getOutcomeName();
    @NonNull String getMarketName();
    @NonNull String getCountryName();
    int getEventType();
    int getStatus();
    @NonNull String getSportName();

    @NonNull String getExtraInfo();

    @NonNull String getOutcomeCode();

    boolean isFavorite();
    @NonNull String getCoefficientText();
    @NonNull String getBetText();

    /**
     * The reference id the game screens hand to their bet-sum view (BetSumView.updateRefId). The
     * settings hold none of their own, so this is the view's own starting value.
     */
    default int sumTextResource() {
        return 1;
    }

    /**
     * The language the game requests send (their lng/language field): the extra info, as the
     * sibling game repositories send it.
     */
    @NonNull
    default String getLng() {
        return getExtraInfo();
    }

    /**
     * Where the request comes from (the requests' whence field): the event type, as the sibling
     * game repositories send it.
     */
    default int getWhence() {
        return getEventType();
    }

    /**
     * The logon request's language (SocialLoginInteractor.buildLogonUser): the extra info, as
     * getLng().
     */
    @NonNull
    default String getChampionName() {
        return getExtraInfo();
    }

    /**
     * The logon request's app guid: the league name, as AppHeadersInterceptor sends AppGuid.
     */
    @NonNull
    default String getCfView() {
        return getLeagueName();
    }

    /**
     * The logon request's partner: the sport id, as AppHeadersInterceptor sends X-Referral.
     */
    default int getLang() {
        return getSportId();
    }

    /**
     * The logon request's whence: the event type, as getWhence().
     */
    default int getPartnerId() {
        return getEventType();
    }
}
