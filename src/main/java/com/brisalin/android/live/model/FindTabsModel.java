package com.brisalin.android.live.model;

public class FindTabsModel {
}
