package com.vellevan.base.model;

/**
 * 平台授权（备案）关系：buildRelation 为 false 时需要打开 relationUrl 完成授权
 */
public class FXUserRelationModel {
    private boolean buildRelation;
    private String relationUrl;
    public boolean isBuildRelation() { return buildRelation; }
    public String getRelationUrl() { return relationUrl; }
}
