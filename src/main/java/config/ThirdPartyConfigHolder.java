package config;

import com.star.cosmo.common.bean.ThirdPartyConfig;

/**
 * The third-party configuration that the splash screen loads from the server. Null until then.
 */
public final class ThirdPartyConfigHolder {
   public static ThirdPartyConfig thirdPartyConfig;
}
