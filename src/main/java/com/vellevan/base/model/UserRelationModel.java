/*
 * Holds per-platform authorization and relation results for one user as separate slots that can
 * each be set and read back. Most getters return the stored reference or null. The fx relation
 * getter instead returns a fresh empty FXUserRelationModel when nothing was set. The nested
 * PDDOauthModel carries an authorization flag plus two URL strings.
 */
package com.vellevan.base.model;

public class UserRelationModel {

    private MTOauthModel mtOauthResult;
    /**
     * Shares its type with fxRelationResult, but unlike that slot its getter returns null when
     * unset.
     */
    private FXUserRelationModel tljRelationResult;
    private JDOauthModel jdOauthResult;
    private FXUserRelationModel fxRelationResult;
    private PDDOauthModel pddOauthResult;

    public MTOauthModel getMtOauthResult() {
        return mtOauthResult;
    }

    public void setMtOauthResult(MTOauthModel mtOauthResult) {
        this.mtOauthResult = mtOauthResult;
    }

    public FXUserRelationModel getTljRelationResult() {
        return tljRelationResult;
    }

    public void setTljRelationResult(FXUserRelationModel tljRelationResult) {
        this.tljRelationResult = tljRelationResult;
    }

    public JDOauthModel getJdOauthResult() {
        return jdOauthResult;
    }

    public void setJdOauthResult(JDOauthModel jdOauthResult) {
        this.jdOauthResult = jdOauthResult;
    }

    public FXUserRelationModel getFxRelationResult() {
        // The substitute is never stored, so each call on an unset slot builds a new object and
        // any changes made to it are lost.
        return fxRelationResult == null ? new FXUserRelationModel() : fxRelationResult;
    }

    public void setFxRelationResult(FXUserRelationModel fxRelationResult) {
        this.fxRelationResult = fxRelationResult;
    }

    public PDDOauthModel getPddOauthResult() {
        return pddOauthResult;
    }

    public void setPddOauthResult(PDDOauthModel pddOauthResult) {
        this.pddOauthResult = pddOauthResult;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing UserRelationModel
     * instance.
     */
    public class PDDOauthModel {
        private boolean oauth;
        private String appOauthUrl;
        private String wxOauthUrl;

        public boolean isOauth() {
            return oauth;
        }

        public void setOauth(boolean oauth) {
            this.oauth = oauth;
        }

        public String getAppOauthUrl() {
            return appOauthUrl;
        }

        public void setAppOauthUrl(String appOauthUrl) {
            this.appOauthUrl = appOauthUrl;
        }

        public String getWxOauthUrl() {
            return wxOauthUrl;
        }

        public void setWxOauthUrl(String wxOauthUrl) {
            this.wxOauthUrl = wxOauthUrl;
        }
    }
}
