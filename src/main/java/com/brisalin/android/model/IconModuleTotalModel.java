/*
 * Read-only group of PlatformModuleModel modules under a tag string; getModules returns the stored
 * list, not a copy.
 */
package com.brisalin.android.model;

import java.util.ArrayList;

public class IconModuleTotalModel {
    private ArrayList<PlatformModuleModel> modules;
    private String tag;
    public ArrayList<PlatformModuleModel> getModules() { return modules; }
    public String getTag() { return tag; }
}
