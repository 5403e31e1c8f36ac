/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.brisalin.android.model;

public class VipModuleModel {
}
