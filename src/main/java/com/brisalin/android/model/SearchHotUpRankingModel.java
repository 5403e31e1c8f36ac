/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.brisalin.android.model;

public class SearchHotUpRankingModel {
}
