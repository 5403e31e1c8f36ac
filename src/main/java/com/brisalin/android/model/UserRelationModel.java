/*
 * Wraps one relation result. The getter never returns null: when the field is unset it returns a
 * fresh empty instance on each call, and that instance is not stored.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.FXUserRelationModel;

public class UserRelationModel {
    private FXUserRelationModel fxRelationResult;

    public FXUserRelationModel getFxRelationResult() {
        return fxRelationResult == null ? new FXUserRelationModel() : fxRelationResult;
    }

    public void setFxRelationResult(FXUserRelationModel fxRelationResult) {
        this.fxRelationResult = fxRelationResult;
    }
}
