/*
 * Carries one public rule string. It has no accessors and stays null until assigned.
 */
package com.brisalin.android.model;

public class RuleModel {
    public   String rule;
}
