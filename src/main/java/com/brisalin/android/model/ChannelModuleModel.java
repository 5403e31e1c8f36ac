/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.brisalin.android.model;

public class ChannelModuleModel {
}
