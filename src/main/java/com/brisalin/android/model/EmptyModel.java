package com.brisalin.android.model;

/**
 * 全局共用空model
 */
public class EmptyModel {
}
