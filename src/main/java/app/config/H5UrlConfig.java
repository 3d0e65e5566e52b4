/*
 * Builds the app's fixed web page URLs from two base URLs, each read through a Lazy whose loader
 * is StaticH5UrlLoader or H5UrlLoader. Most pages under /other/, such as the agreements and
 * relation views, use the static base. Reports, recharge, wallet, the activity pages, headline
 * news and the game rule use the other base. Every URL is computed once during class
 * initialization and kept in a final field, so a base value stored after that point never reaches
 * these constants.
 */
package app.config;
import kotlin.LazyKt;

import util.StringFormatter;
import kotlin.Lazy;

public final class H5UrlConfig {
    /**
     * These two fields must stay above every URL field. Java runs static initializers in textual
     * order, so a URL built before them would read a null Lazy and throw.
     */
    public static final Lazy h5StaticBaseUrl = LazyKt.lazy(StaticH5UrlLoader.INSTANCE);
    public static final Lazy h5BaseUrl = LazyKt.lazy(H5UrlLoader.INSTANCE);

    /**
     * This field is initialized inline while most of its neighbours are assigned in the static
     * block. Both kinds run in source order, so h5BaseUrl is already set when this line runs.
     */
    public static final String reportUsersUrl = StringFormatter.concat(getBaseUrl(), "/report/report-users");
    /**
     * This is a blank final field, so the compiler requires the static block below to assign it
     * exactly once.
     */
    public static final String reportUnionUrl;
    public static final String rechargeUrl;
    public static final String userAgreementUrl;
    public static final String privacyPolicyUrl;
    public static final String szsmUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/szsm");
    public static final String contactUsUrl = StringFormatter.concat(getStaticBaseUrl(), "/contact-us");
    public static final String walletUrl;
    public static final String systemInventoryUrl;
    public static final String dataSharingUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/data-sharing");
    public static final String xyzzsczzxUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/xyzzsczzx");
    public static final String blindBoxRuleUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/blind-box-rule");
    /**
     * These two URLs already carry a query string, navType=1, unlike the other static pages.
     */
    public static final String relationUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/relation?navType=1");
    public static final String relationRankingUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/relation-ranking?navType=1");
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
        // Each getter call here returns the cached Lazy value, so each loader runs at most once
        // however many URLs share its base.
        userAgreementUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/user-agreement");
        privacyPolicyUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/privacy-policy");
        gzsmUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/gzsm");
        systemInventoryUrl = StringFormatter.concat(getStaticBaseUrl(), "/other/system-inventory-Android");
        tonality2401RuleUrl = StringFormatter.concat(getBaseUrl(), "/tonality2401/rule");
        tonality2401JackpotUrl = StringFormatter.concat(getBaseUrl(), "/tonality2401/jackpot");
        tonality2401RecordUrl = StringFormatter.concat(getBaseUrl(), "/tonality2401/record");
        // This URL ends with an empty activity_id= parameter whose value is left to be appended;
        // the reward URL does the same with level=.
        tonality2401AllRecordUrl = StringFormatter.concat(getBaseUrl(), "/tonality2401/all-record?activity_id=");
        tonality2401BillboardUrl = StringFormatter.concat(getBaseUrl(), "/tonality2401/billboard");
        tonality2401RewardUrl = StringFormatter.concat(getBaseUrl(), "/tonality2401/reward?level=");
        tonalityBoxBillboardUrl = StringFormatter.concat(getBaseUrl(), "/tonality-box/billboard");
        tonalityBoxJackpotUrl = StringFormatter.concat(getBaseUrl(), "/tonality-box/jackpot");
        tonalityBoxRuleUrl = StringFormatter.concat(getBaseUrl(), "/tonality-box/rule");
        tonalityBoxRecordUrl = StringFormatter.concat(getBaseUrl(), "/tonality-box/record");
        tonalityBoxAllRecordUrl = StringFormatter.concat(getBaseUrl(), "/tonality-box/all-record?activity_id=");
        tonalityBoxDebrisUrl = StringFormatter.concat(getBaseUrl(), "/tonality-box/debris");
        pandaParadiseRuleUrl = StringFormatter.concat(getBaseUrl(), "/panda-paradise/rule");
        // The panda paradise billboard takes act_id=, while its two record pages take
        // activity_id=.
        pandaParadiseBillboardUrl = StringFormatter.concat(getBaseUrl(), "/panda-paradise/billboard?act_id=");
        pandaParadiseAllRecordUrl = StringFormatter.concat(getBaseUrl(), "/panda-paradise/all-record?activity_id=");
        pandaParadiseRecordUrl = StringFormatter.concat(getBaseUrl(), "/panda-paradise/record?activity_id=");
        reportUnionUrl = StringFormatter.concat(getBaseUrl(),"/report/report-union");
        rechargeUrl = StringFormatter.concat(getBaseUrl(), "/recharge");
        walletUrl = StringFormatter.concat(getBaseUrl(), "/wallet");
        rabbitWishBoxBillboardUrl = StringFormatter.concat(getBaseUrl(), "/rabbit-wish-box/billboard");
        rabbitWishBoxJackpotUrl = StringFormatter.concat(getBaseUrl(), "/rabbit-wish-box/jackpot");
        rabbitWishBoxRuleUrl = StringFormatter.concat(getBaseUrl(), "/rabbit-wish-box/rule");
        rabbitWishBoxRecordUrl = StringFormatter.concat(getBaseUrl(), "/rabbit-wish-box/record");
        eggTwistingMachineBillboardUrl = StringFormatter.concat(getBaseUrl(),"/egg-twisting-machine/billboard");
        eggTwistingMachineJackpotUrl = StringFormatter.concat(getBaseUrl(), "/egg-twisting-machine/jackpot");
        eggTwistingMachineRuleUrl = StringFormatter.concat(getBaseUrl(), "/egg-twisting-machine/rule");
        eggTwistingMachineRecordUrl = StringFormatter.concat(getBaseUrl(),"/egg-twisting-machine/record");
        // headline-news sits under /other/ like the static pages, but it is built on getBaseUrl.
        headlineNewsUrl = StringFormatter.concat(getBaseUrl(),"/other/headline-news");
    }

    /**
     * The first call, made during this class's own initialization, runs the loader, and later
     * calls return the cached string. The cast is needed because the Lazy is raw.
     */
    public static String getStaticBaseUrl() {
        return (String) h5StaticBaseUrl.getValue();
    }

    /**
     * This getter follows the same pattern on h5BaseUrl and returns the loader's stored value or
     * its default.
     */
    public static String getBaseUrl() {
        return (String) h5BaseUrl.getValue();
    }

    /** The room game rule page; callers append "low" or "high" and their rule and room parameters. */
    public static final String gameRuleUrl = StringFormatter.concat(getBaseUrl(), "/game-rule?type=");
}
