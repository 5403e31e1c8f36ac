/*
 * Defines a model type with no fields or methods of its own.
 */
package com.brisalin.android.model;

public class PutForwardAliModel {
}
