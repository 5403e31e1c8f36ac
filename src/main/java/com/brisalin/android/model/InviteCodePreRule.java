/*
 * Carries two invite-code rule strings, a check rule and a split rule, as plain text with no
 * parsing or validation.
 */
package com.brisalin.android.model;

public class InviteCodePreRule {

    private String checkRule;

    private String splitRule;

    public String getCheckRule() {
        return checkRule;
    }

    public void setCheckRule(String checkRule) {
        this.checkRule = checkRule;
    }

    public String getSplitRule() {
        return splitRule;
    }

    public void setSplitRule(String splitRule) {
        this.splitRule = splitRule;
    }
}
