// Stand-in for the Taobao trade SDK's display options (protocol package).
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    public OpenType openType = OpenType.Auto;
    public String backUrl, degradeUrl;
    public AlibcDegradeType degradeType = AlibcDegradeType.None;

    public void setOpenType(OpenType type) { openType = type; }

    public void setBackUrl(String url) { backUrl = url; }

    public void setDegradeUrl(String url) { degradeUrl = url; }

    public void setDegradeType(AlibcDegradeType type) { degradeType = type; }
}
