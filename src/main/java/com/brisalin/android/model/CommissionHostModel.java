/*
 * Maps a url to a platform string, or to a flag, by checking it against the domain lists held in
 * CommissionHostCpsModel entries.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import java.util.List;

public class CommissionHostModel {
    private List<CommissionHostCpsModel> list;

    public List<CommissionHostCpsModel> getList() {
        return list;
    }

    public void setList(List<CommissionHostCpsModel> list) {
        this.list = list;
    }

    /**
     * Scans entries in list order and each entry's domains in order. It returns the platform of
     * the first domain that appears as a substring of url. A null list, an empty url, or no hit
     * gives null. Example: a url containing "shop.example.com/x", checked against domains
     * ["example.com"], returns that entry's platform. Because matching is by substring, an earlier
     * broad domain wins over a later exact one.
     */
    public String match(String url) {
        if (list == null || TextUtils.isEmpty(url)) {
            return null;
        }
        for (CommissionHostCpsModel cpsModel : list) {
            List<String> domains = cpsModel.getDomainNames();
            // Entries with no domains are skipped rather than ending the search.
            if (domains == null || domains.size() == 0) {
                continue;
            }

            for (String domain : domains) {
                if (url.contains(domain)) {
                    return cpsModel.getPlatform();
                }
            }
        }
        return null;
    }

    /**
     * Runs the same first-substring scan as match, but returns the matching entry's
     * isNeedBackFront flag. It returns false when no domain matches.
     */
    public boolean matchIsNeeBack(String url){
        for (CommissionHostCpsModel cpsModel : list) {
            List<String> domains = cpsModel.getDomainNames();
            if (domains == null || domains.size() == 0) {
                continue;
            }
            for (String domain : domains) {
                if (url.contains(domain)) {
                    return cpsModel.isNeedBackFront();
                }
            }
        }
        return false;
    }
}
