// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing, not served).
package com.android.billingclient.api

/** responseCode 0 is OK. */
class BillingResult(val responseCode: Int = 0)
