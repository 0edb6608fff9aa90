/*
 * Holds two nullable strings for a certificate's image and pdf.
 */
package com.dormemex.app.data.model.courses

data class CourseCertificateResponse(val image: String?, val pdf: String?)
