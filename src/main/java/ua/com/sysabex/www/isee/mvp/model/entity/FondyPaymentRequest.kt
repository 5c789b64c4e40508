/*
 * Parcelable data holder that pairs a payment order with the response fields, so it can pass
 * between Android components in a Bundle or Intent.
 */
package ua.com.sysabex.www.isee.mvp.model.entity

import android.os.Parcelable
import com.cloudipsp.android.Order
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FondyPaymentRequest(
    var order: Order? = null,
    var rrn: String = "",
    var responseStatus: String = "",
    var responseCode: String = "0",
    var responseDescription: String = "default desc",
    var tuUser: Long = -1,
    var paymentId: Int = -1,
    var orderStatus: String = ""
) : Parcelable
