/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members MainA calls.
 */
package com.google.android.gms.ads;

public class AdError {
}
