package com.vellevan.life.model;

/**
 * 美团城市商圈信息。The pages only pass it along from the category response to the child list
 * (LifeChildEvent.businessModel); none of its contents is read.
 */
public class MtCityRegionVOModel {
}
