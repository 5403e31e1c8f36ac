// Stand-in for Robust's patch description (com.meituan.robust): name and paths of a patch file.
package com.meituan.robust;

/**
 * Here getLocalPath gives the path just as it was set; Robust's appends .jar.
 */
public class Patch {
    private String name;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setPatchesInfoImplClassFullName(String name) {
        patchesInfoImplClassFullName = name;
    }
}
