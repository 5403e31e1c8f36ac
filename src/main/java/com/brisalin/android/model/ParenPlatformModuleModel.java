/*
 * Wraps a single list of PlatformModuleModel entries. The field is package-private, so code in the
 * same package can read it without the getter.
 */
package com.brisalin.android.model;

import java.util.List;

public class ParenPlatformModuleModel {

    List<PlatformModuleModel> platformModuleModels;

    public List<PlatformModuleModel> getPlatformModuleModels() {
        return platformModuleModels;
    }

    public void setPlatformModuleModels(List<PlatformModuleModel> platformModuleModels) {
        this.platformModuleModels = platformModuleModels;
    }
}
