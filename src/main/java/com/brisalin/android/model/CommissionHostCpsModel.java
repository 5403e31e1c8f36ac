/*
 * Read-only holder of a domainNames list, a platform string and a needBackFront flag;
 * getDomainNames returns the stored list itself, not a copy.
 */
package com.brisalin.android.model;

import java.util.List;

public class CommissionHostCpsModel {
    private List<String> domainNames;
    private boolean needBackFront;
    private String platform;
    public List<String> getDomainNames() { return domainNames; }
    public boolean isNeedBackFront() { return needBackFront; }
    public String getPlatform() { return platform; }
}
