/*
 * Stand-in for Razorpay's Checkout (billing, not served): preload does nothing, and no payment
 * can be made through it, so every order stays unpaid by Razorpay.
 */
package com.razorpay;

import android.content.Context;

public class Checkout {
    private Checkout() {
    }

    public static void preload(Context context) {
    }
}
