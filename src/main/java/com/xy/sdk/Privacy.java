package com.xy.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable consent snapshot, built only through Builder.
 */
public class Privacy {
    private final PrivacyStatus ccpa;
    private final PrivacyStatus coppa;
    private final PrivacyStatus gdpr;
    private final PrivacyStatus lgpd;
    private final String gpp;
    private final int gppsid;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Statuses are written as enum ordinals (UNKNOWN 0, AUTHORIZED 1, UNAUTHORIZED 2), so
     * reordering PrivacyStatus changes the output. A null status throws here, and a null gpp
     * leaves its key out.
     */
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("ccpa", ccpa.ordinal())
                .put("gdpr", gdpr.ordinal())
                .put("coppa", coppa.ordinal())
                .put("lgpd", lgpd.ordinal())
                .put("gpp", gpp)
                .put("gppsid", gppsid);
    }

    public PrivacyStatus getCCPA() {
        return ccpa;
    }

    public PrivacyStatus getCOPPA() {
        return coppa;
    }

    /**
     * Retrieves the user's consent status for GDPR (General Data Protection Regulation).
     *
     * @return The PrivacyStatus enumeration, which can be one of the following values:
     *         - {@code PrivacyStatus.UNKNOWN}: The consent status is unknown.
     *         - {@code PrivacyStatus.AUTHORIZED}: The user has granted consent.
     *         - {@code PrivacyStatus.UNAUTHORIZED}: The user has not granted consent.
     */
    public PrivacyStatus getGDPR() {
        return gdpr;
    }

    public String getGPP() {
        return gpp;
    }

    public int getGPPSID() {
        return gppsid;
    }

    /**
     * Retrieves the user's consent status for LGPD.
     *
     * @return The LGPD consent status as a PrivacyStatus.
     */
    public PrivacyStatus getLGPD() {
        return lgpd;
    }

    /**
     * Parameter order (ccpa, gdpr, coppa, lgpd) differs from field order; build passes them in
     * this order.
     */
    private Privacy(PrivacyStatus ccpa, PrivacyStatus gdpr, PrivacyStatus coppa, PrivacyStatus lgpd, String gpp, int gppsid) {
        this.ccpa = ccpa;
        this.gdpr = gdpr;
        this.coppa = coppa;
        this.lgpd = lgpd;
        this.gpp = gpp;
        this.gppsid = gppsid;
    }

    /**
     * COPPA defaults to UNAUTHORIZED while the other statuses default to UNKNOWN. gpp starts empty
     * and gppsid at 0. Setters accept null; a null status only fails later in toJson.
     */
    public static final class Builder {
        private PrivacyStatus ccpa = PrivacyStatus.UNKNOWN;
        private PrivacyStatus coppa = PrivacyStatus.UNAUTHORIZED;
        private PrivacyStatus gdpr = PrivacyStatus.UNKNOWN;
        private PrivacyStatus lgpd = PrivacyStatus.UNKNOWN;
        private String gpp = "";
        private int gppsid = 0;

        /**
         * Constructs a new {@code Builder} instance for building {@code Privacy} objects.
         */
        public Builder() {
        }

        public Privacy build() {
            return new Privacy(ccpa, gdpr, coppa, lgpd, gpp, gppsid);
        }

        /**
         * Sets the CCPA (California Consumer Privacy Act) value for the builder.
         *
         * @param ccpa - The CCPA value to be set.
         * @return The updated Builder object.
         */
        public Builder setCCPA(PrivacyStatus ccpa) {
            this.ccpa = ccpa;
            return this;
        }

        public Builder setCOPPA(PrivacyStatus coppa) {
            this.coppa = coppa;
            return this;
        }

        public Builder setGDPR(PrivacyStatus gdpr) {
            this.gdpr = gdpr;
            return this;
        }

        public Builder setGPP(String gpp) {
            this.gpp = gpp;
            return this;
        }

        public Builder setGPPSID(int gppsid) {
            this.gppsid = gppsid;
            return this;
        }

        public Builder setLGPD(PrivacyStatus lgpd) {
            this.lgpd = lgpd;
            return this;
        }
    }
}
