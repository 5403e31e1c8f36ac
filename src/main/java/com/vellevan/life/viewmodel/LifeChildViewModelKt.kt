/*
 * Declares fifteen private string constants, each holding the same text as its name; being private
 * to this file, they cannot be referenced from the view-model classes.
 */
package com.vellevan.life.viewmodel

private const val keyWords = "keyWords"
private const val lng = "lng"
private const val lat = "lat"
private const val radii = "radii"
private const val sortType = "sortType"
private const val lower = "lower"
private const val upper = "upper"
private const val dealType = "dealType"
private const val cityId = "cityId"
private const val regionId = "regionId"
private const val districtId = "districtId"
private const val cat0Id = "cat0Id"
private const val cat1Id = "cat1Id"
private const val page = "page"
private const val size = "size"
