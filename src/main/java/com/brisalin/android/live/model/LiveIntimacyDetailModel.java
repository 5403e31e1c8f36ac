/*
 * Holds a level, a Long intimacy value and watch5TaskStatus, all boxed and exposed through plain
 * accessors.
 */
package com.brisalin.android.live.model;

public class LiveIntimacyDetailModel {

    private Integer level;
    /**
     * Long rather than Integer, so values past 2147483647 fit; like the other fields it is null
     * until set.
     */
    private Long intimacy;
    private Integer watch5TaskStatus;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(Long intimacy) {
        this.intimacy = intimacy;
    }

    public Integer getWatch5TaskStatus() {
        return watch5TaskStatus;
    }

    public void setWatch5TaskStatus(Integer watch5TaskStatus) {
        this.watch5TaskStatus = watch5TaskStatus;
    }
}
