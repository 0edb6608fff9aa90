/*
 * Holds the details of one product or course as Gson reads them from JSON. Each field's name is
 * its JSON key, except pdf, which is read from "attachments". Every field except id is nullable,
 * so callers must handle null for any of them. Models shared with the home, instructor and orders
 * packages give the image, attachments, category, brand, instructor and related courses.
 */
package com.dormemex.app.data.model.product_details_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.app.data.model.home.Logo
import com.dormemex.app.data.model.instructor.Instructor
import com.dormemex.app.data.model.orders.Product

/**
 * The price fields (cost, tax value, with and without tax, final) and the display texts such as
 * priceAfterDiscountText are stored as received. No field is computed from another, so they are
 * not checked against each other.
 */
data class ProductDetails(

    val id : Int,
    val price : Float? = null,
    val model : String? = null,
    val level:String?=null,
    val courseLanguage:CourseLanguage?=null,
    val quantity : Float? = null,
    val url : String? = null,
    val minimumPurchaseQuantity : Float? = null,
    val cost : Float? = null,
    val taxPercentage : Float? = null,
    val taxValue : Float? = null,
    val priceWithoutTax : Float? = null,
    @SerializedName("attachments")
    val pdf : List<Logo>? = null,
    val priceWithTax : Float? = null,
    val finalPriceWithoutTax : Float? = null,
    val finalPrice : Float? = null,
    val finalPriceWithTax : Float? = null,
    val finalPriceTaxValue : Float? = null,
    val isDiscountActive : Boolean? = false,
    val taxInclusive : Boolean? = false,
    val itemCount : Int? = 0,
    val title : String? = null,
    val description : String? = null,
    val shortDescription : String? = null,
    val relatedCourses : List<Product>? = null,
    val image : Logo? = null,
    val instructor : Instructor? = null,
    val attributesList : List<Attribute>? = null,
    val options : List<Options>? = null,
    val inCart : Boolean? = null,
    val inWishlist : Boolean? = null,
    val isSubscribed : Boolean? = null,
    val avgRate : Float? = null,
    val avgRateText : String? = null,
    val category : CategoriesItem? = null,
    val brand : BrandsItem? = null,
    val priceBeforeDiscountText : String? = null,
    val priceAfterDiscountText : String? = null,
    val discountPercentageText : String? = null,

)
