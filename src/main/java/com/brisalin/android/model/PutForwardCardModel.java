/*
 * Declares an empty model class with no fields or methods.
 */
package com.brisalin.android.model;

public class PutForwardCardModel {
}
