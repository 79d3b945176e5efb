/*
 * Mutable fields that Moshi fills from JSON keys of the same names.
 */
package ir.metrix;

public final class AttributionData {

    public String attributionStatus;

    public String trackerToken;

    public String acquisitionSource;

    public String acquisitionCampaign;
}
