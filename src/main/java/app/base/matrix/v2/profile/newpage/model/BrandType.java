package app.base.matrix.v2.profile.newpage.model;

/** Which data icon a profile's action bar shows: none, a brand's, or a brand partner's. */
public enum BrandType {
    NONE,
    BRAND,
    BRAND_COOPERATE
}
