package region;

/**
 * The province/city/district picker of the profile editor. No file tells where the editor opens it
 * or which regions it offers, so only the result it hands on (settings.EditProfileRegionCallback
 * saves it) is here.
 */
public final class RegionPicker {
    private RegionPicker() {
    }

    /** A picked region. */
    public static final class Region {
        public final String province;
        public final String city;
        public final String district;

        public Region(String province, String city, String district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }
    }
}
