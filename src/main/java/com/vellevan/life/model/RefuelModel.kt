/*
 * Holds one fuel station's location, brand, prices and tags, with prices kept as strings and the
 * three Int fields defaulting to 0.
 */
package com.vellevan.life.model

/**
 * As a plain class rather than a data class, equality is by identity; every argument is optional,
 * and text and tags default to null.
 */
class RefuelModel(
        var id:String?=null,
        var stationId:String?=null,
        var stationName:String?=null,
        var provinceName:String?=null,
        var cityName:String?=null,
        var districtName:String?=null,
        var address:String?=null,
        var coordinateType:Int=0,
        var longitude:String?=null,
        var latitude:String?=null,
        var logoUrl:String?=null,
        var brandName:String?=null,
        var platformType:Int=0,
        var distance:Int=0,
        var countryPrice:String?=null,
        var stationPrice:String?=null,
        var discountPrice:String?=null,
        var tagImageName:String?=null,
        var tagIndexDescription:String?=null,
        var extendData:String?=null,
        var tags:ArrayList<String>?=null,
        var isDotLog:Boolean=false
)
