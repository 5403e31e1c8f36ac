/*
 * Wraps a list of PrivilegeMoel entries behind a getter and setter that pass the list reference
 * through unchanged.
 */
package com.brisalin.android.model;

import java.util.List;

public class ParentPrivilegeMoel {

    /**
     * 父特权对象
     */
    private List<PrivilegeMoel> privilegeMoels;

    public List<PrivilegeMoel> getPrivilegeMoels() {
        return privilegeMoels;
    }

    public void setPrivilegeMoels(List<PrivilegeMoel> privilegeMoels) {
        this.privilegeMoels = privilegeMoels;
    }
}
