package app.config;
import kotlin.LazyKt;

import androidx.appcompat.widget.m_2;
import kotlin.Lazy;

public final class H5UrlConfig {
    /**
     * Both base URL holders are declared first because Java runs static initializers in text
     * order, and every URL below calls the getters during class init. Moved lower, they would
     * still be null then.
     */
    public static final Lazy h5StaticBaseUrl = LazyKt.lazy(StaticH5UrlLoader.INSTANCE);
    public static final Lazy h5BaseUrl = LazyKt.lazy(H5UrlLoader.INSTANCE);

    /**
     * Each URL is computed once, when the class loads, so saving a new base URL later doesn't
     * change these strings in the running process.
     */
    public static final String reportUsersUrl = m_2.b(getBaseUrl(), "/report/report-users");
    public static final String reportUnionUrl;
    public static final String rechargeUrl;
    public static final String userAgreementUrl;
    public static final String privacyPolicyUrl;
    /**
     * Static pages such as the agreements and contact page use the static base; report, wallet,
     * recharge and activity pages use getBaseUrl.
     */
    public static final String szsmUrl = m_2.b(getStaticBaseUrl(), "/other/szsm");
    public static final String contactUsUrl = m_2.b(getStaticBaseUrl(), "/contact-us");
    public static final String walletUrl;
    public static final String systemInventoryUrl;
    public static final String dataSharingUrl = m_2.b(getStaticBaseUrl(), "/other/data-sharing");
    public static final String xyzzsczzxUrl = m_2.b(getStaticBaseUrl(), "/other/xyzzsczzx");
    public static final String blindBoxRuleUrl = m_2.b(getStaticBaseUrl(), "/other/blind-box-rule");
    /**
     * navType=1 is already in the query, so any further parameter appended must start with "&".
     */
    public static final String relationUrl = m_2.b(getStaticBaseUrl(), "/other/relation?navType=1");
    public static final String relationRankingUrl = m_2.b(getStaticBaseUrl(), "/other/relation-ranking?navType=1");
    public static final String gzsmUrl;
    public static final String tonality2401RuleUrl;
    public static final String tonality2401JackpotUrl;
    public static final String tonality2401RecordUrl;
    public static final String tonality2401AllRecordUrl;
    public static final String tonality2401BillboardUrl;
    public static final String tonality2401RewardUrl;
    public static final String tonalityBoxBillboardUrl;
    public static final String tonalityBoxJackpotUrl;
    public static final String tonalityBoxRuleUrl;
    public static final String tonalityBoxRecordUrl;
    public static final String tonalityBoxAllRecordUrl;
    public static final String tonalityBoxDebrisUrl;
    public static final String pandaParadiseRuleUrl;
    public static final String pandaParadiseBillboardUrl;
    public static final String pandaParadiseAllRecordUrl;
    public static final String pandaParadiseRecordUrl;
    public static final String rabbitWishBoxBillboardUrl;
    public static final String rabbitWishBoxJackpotUrl;
    public static final String rabbitWishBoxRuleUrl;
    public static final String rabbitWishBoxRecordUrl;
    public static final String eggTwistingMachineBillboardUrl;
    public static final String eggTwistingMachineJackpotUrl;
    public static final String eggTwistingMachineRuleUrl;
    public static final String eggTwistingMachineRecordUrl;
    public static final String headlineNewsUrl;

    static {
        userAgreementUrl = m_2.b(getStaticBaseUrl(), "/other/user-agreement");
        privacyPolicyUrl = m_2.b(getStaticBaseUrl(), "/other/privacy-policy");
        gzsmUrl = m_2.b(getStaticBaseUrl(), "/other/gzsm");
        systemInventoryUrl = m_2.b(getStaticBaseUrl(), "/other/system-inventory-Android");
        tonality2401RuleUrl = m_2.b(getBaseUrl(), "/tonality2401/rule");
        tonality2401JackpotUrl = m_2.b(getBaseUrl(), "/tonality2401/jackpot");
        tonality2401RecordUrl = m_2.b(getBaseUrl(), "/tonality2401/record");
        // URLs ending in an open "activity_id=", "act_id=" or "level=" need a value appended
        // before use.
        tonality2401AllRecordUrl = m_2.b(getBaseUrl(), "/tonality2401/all-record?activity_id=");
        tonality2401BillboardUrl = m_2.b(getBaseUrl(), "/tonality2401/billboard");
        tonality2401RewardUrl = m_2.b(getBaseUrl(), "/tonality2401/reward?level=");
        tonalityBoxBillboardUrl = m_2.b(getBaseUrl(), "/tonality-box/billboard");
        tonalityBoxJackpotUrl = m_2.b(getBaseUrl(), "/tonality-box/jackpot");
        tonalityBoxRuleUrl = m_2.b(getBaseUrl(), "/tonality-box/rule");
        tonalityBoxRecordUrl = m_2.b(getBaseUrl(), "/tonality-box/record");
        tonalityBoxAllRecordUrl = m_2.b(getBaseUrl(), "/tonality-box/all-record?activity_id=");
        tonalityBoxDebrisUrl = m_2.b(getBaseUrl(), "/tonality-box/debris");
        pandaParadiseRuleUrl = m_2.b(getBaseUrl(), "/panda-paradise/rule");
        pandaParadiseBillboardUrl = m_2.b(getBaseUrl(), "/panda-paradise/billboard?act_id=");
        pandaParadiseAllRecordUrl = m_2.b(getBaseUrl(), "/panda-paradise/all-record?activity_id=");
        pandaParadiseRecordUrl = m_2.b(getBaseUrl(), "/panda-paradise/record?activity_id=");
        reportUnionUrl = m_2.b(getBaseUrl(),"/report/report-union");
        rechargeUrl = m_2.b(getBaseUrl(), "/recharge");
        walletUrl = m_2.b(getBaseUrl(), "/wallet");
        rabbitWishBoxBillboardUrl = m_2.b(getBaseUrl(), "/rabbit-wish-box/billboard");
        rabbitWishBoxJackpotUrl = m_2.b(getBaseUrl(), "/rabbit-wish-box/jackpot");
        rabbitWishBoxRuleUrl = m_2.b(getBaseUrl(), "/rabbit-wish-box/rule");
        rabbitWishBoxRecordUrl = m_2.b(getBaseUrl(), "/rabbit-wish-box/record");
        eggTwistingMachineBillboardUrl = m_2.b(getBaseUrl(),"/egg-twisting-machine/billboard");
        eggTwistingMachineJackpotUrl = m_2.b(getBaseUrl(), "/egg-twisting-machine/jackpot");
        eggTwistingMachineRuleUrl = m_2.b(getBaseUrl(), "/egg-twisting-machine/rule");
        eggTwistingMachineRecordUrl = m_2.b(getBaseUrl(),"/egg-twisting-machine/record");
        headlineNewsUrl = m_2.b(getBaseUrl(),"/other/headline-news\n");
    }

    /**
     * Backed by StaticH5UrlLoader, which reads "h5_static_key_url".
     */
    public static String getStaticBaseUrl() {
        return (String) h5StaticBaseUrl.getValue();
    }

    /**
     * Backed by H5UrlLoader, which reads "h5_key_url".
     */
    public static String getBaseUrl() {
        return (String) h5BaseUrl.getValue();
    }
}
