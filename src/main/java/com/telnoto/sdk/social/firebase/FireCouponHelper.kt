package com.telnoto.sdk.social.firebase

import android.content.Context
import android.os.Build
import android.util.Log
import com.telnoto.sdk.social.R
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import java.time.LocalDate
import java.time.ZoneId
import org.koin.java.KoinJavaComponent

class FireCouponHelper (val context: Context) {

    private val fireStore: FirebaseFirestore by KoinJavaComponent.inject(FirebaseFirestore::class.java)

    /**
     * Redeems a code that has no end date. It rejects the code when the document already records
     * this device. Otherwise it stamps the device and today's start time, then passes that start
     * time in epoch milliseconds to onSuccess.
     */
    fun applyProductCouponTask(inputCode: String,
                         onSuccess: (Long) -> Unit,
                         onFailure: (String) -> Unit)
            : Task<DocumentSnapshot>
    {

        val docRef = fireStore
            .document("$PROMO_CODES_FS/" + inputCode)
        return docRef
            .get()
            .addOnSuccessListener { document ->

                // A code already redeemed on this device is rejected
                val device = String.format("%ss %s %s", Build.MANUFACTURER, Build.BRAND, Build.MODEL)
                // This device string must use the same format as the maps built below, or a stored
                // device never matches. A missing field reads as null and counts as a different
                // device.
                val isDeviceEqual = document.getString(COUPON_DOCUMENT_DEVICE_FP) == device
                val mapOfCoupon = document.data

                // An absent or empty document skips the rejection and goes straight to the update.
                if(mapOfCoupon != null &&
                    mapOfCoupon.isNotEmpty() &&
                    isDeviceEqual)
                {
                    val tempString = context.getString(R.string.redeem_used_error)
                    onFailure(tempString)
                }
                else
                {
                    Log.i(TAG, "First time using code: $inputCode")

                    val map = checkProductCouponMap()

                    // Firestore update fails on a document that does not exist, so an unknown code
                    // ends in onFailure with the general error text.
                    val updateTask = document.reference.update(map)
                    updateTask
                        .addOnSuccessListener {
                            // The cast holds because the map stores the Long returned by toMillis.
                            val startDateMillis = map[COUPON_DOCUMENT_START_DATE_FP] as Long

                            Log.i(TAG, "Code is redeemed: $inputCode check map: $map")

                            onSuccess(startDateMillis)
                        }
                        .addOnFailureListener {
                            val tempString = context.getString(R.string.redeem_general_error)

                            onFailure(tempString)
                        }
                }
            }
            .addOnFailureListener {
                val tempString = context.getString(R.string.redeem_general_error)

                onFailure(tempString)
            }
    }

    /**
     * Works like the product flow, but also records the email and a period in months. It passes
     * both the start and end times to onSuccess.
     */
    fun applyCouponTask(inputCode: String,
                        email: String,
                        period: Long,
                        onSuccess: (Long, Long) -> Unit,
                        onFailure: (String) -> Unit)
            : Task<DocumentSnapshot>
    {

        val docRef = fireStore
            .document("$PROMO_CODES_FS/" + inputCode)
        return docRef
            .get()
            .addOnSuccessListener { document ->

                // A used code is accepted again only for the same email on another device
                val device = String.format("%ss %s %s", Build.MANUFACTURER, Build.BRAND, Build.MODEL)
                val isEmailEqual = document.getString(COUPON_DOCUMENT_EMAIL_FP) == email
                val isDeviceEqual = document.getString(COUPON_DOCUMENT_DEVICE_FP) == device

                // The code is rejected when the stored email differs or the stored device matches.
                // For a code stored with email A on device D1: A on device D2 is accepted and
                // overwrites the record, B on any device is rejected, and A on D1 is rejected.
                if(document.data != null &&
                        document.data!!.isNotEmpty() &&
                        (!isEmailEqual || isDeviceEqual)
                ) {
                    val tempString = context.getString(R.string.redeem_used_error)

                    onFailure(tempString)
                } else {

                    Log.i(TAG, "First time using code: $inputCode")

                    val map = checkCouponMap(email, period)

                    val fireDocument = document.reference

                    val updateTask = fireDocument.update(map)
                    updateTask
                        .addOnSuccessListener {
                            val startDateMillis = map[COUPON_DOCUMENT_START_DATE_FP] as Long
                            val endDateMillis = map[COUPON_DOCUMENT_END_DATE_FP] as Long

                            Log.i(TAG, "Code is redeemed: $inputCode check map: $map")

                            onSuccess(startDateMillis, endDateMillis)
                        }
                        .addOnFailureListener {
                            val tempString = context.getString(R.string.redeem_general_error)

                            onFailure(tempString)
                        }
                }
            }
            .addOnFailureListener {
            val tempString = context.getString(R.string.redeem_general_error)

            onFailure(tempString)
        }
    }

    private fun checkProductCouponMap(): Map<String, Any> {
        val startD = LocalDate.now()

        val device = String.format("%ss %s %s", Build.MANUFACTURER, Build.BRAND, Build.MODEL)

        return mapOf(
            COUPON_DOCUMENT_DEVICE_FP to device,
            COUPON_DOCUMENT_START_DATE_FP to startD.toMillis()
        )
    }

    private fun checkCouponMap(email: String,
                               period: Long
    ): Map<String, Any> {
        val startD = LocalDate.now()
        // plusMonths keeps the day of month where it can and otherwise clamps to the month's last
        // day. So a start on day 31 plus one month may end on day 30.
        val endD = startD.plusMonths(period)

        val device = String.format("%ss %s %s", Build.MANUFACTURER, Build.BRAND, Build.MODEL)

        return mapOf(
            COUPON_DOCUMENT_EMAIL_FP to email,
            COUPON_DOCUMENT_DEVICE_FP to device,
            COUPON_DOCUMENT_PERIOD_FP to period,
            COUPON_DOCUMENT_START_DATE_FP to startD.toMillis(),
            COUPON_DOCUMENT_END_DATE_FP to endD.toMillis()
        )
    }

    /**
     * Gives midnight at the start of the date in the device's time zone. Stored times therefore
     * depend on that zone and ignore the time of day.
     */
    private fun LocalDate.toMillis(zone: ZoneId = ZoneId.systemDefault()) = atStartOfDay(zone).toInstant().toEpochMilli()

    companion object {
        const val TAG = "COUPON"

        const val PROMO_CODES_FS = "promo_codes"
        const val COUPON_MIN_LENGTH = 10
        const val COUPON_DOCUMENT_EMAIL_FP = "email"
        const val COUPON_DOCUMENT_DEVICE_FP = "device"
        const val COUPON_DOCUMENT_PERIOD_FP = "period"
        const val COUPON_DOCUMENT_START_DATE_FP = "startDate"
        const val COUPON_DOCUMENT_END_DATE_FP = "endDate"
        const val REDEEM_TYPE_SP = "redeem_subscription_code"
        const val REDEEM_START_DATE_SP = "redeem_subscription_start_date"
        const val REDEEM_END_DATE_SP = "redeem_subscription_end_date"
    }
}
