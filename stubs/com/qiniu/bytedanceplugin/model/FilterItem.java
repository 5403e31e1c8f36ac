// Stand-in for the effect plugin's filter item: name, icon path and file name.
package com.qiniu.bytedanceplugin.model;

public class FilterItem {
    private String filterName, iconPath, fileName;

    public String getFilterName() { return filterName; }

    public String getIconPath() { return iconPath; }

    public String getFileName() { return fileName; }
}
