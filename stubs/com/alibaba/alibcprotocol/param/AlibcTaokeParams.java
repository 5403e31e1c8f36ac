// Stand-in for the Taobao trade SDK's affiliate parameters (protocol package).
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String pid, unionId, subPid, relationId;

    public AlibcTaokeParams(String pid) { this.pid = pid; }

    public AlibcTaokeParams(String pid, String unionId, String subPid) { this.pid = pid; this.unionId = unionId; this.subPid = subPid; }
}
