// Stand-in for Play Billing's Purchase (com.android.billingclient:billing, not served).
package com.android.billingclient.api

class Purchase(val originalJson: String)
