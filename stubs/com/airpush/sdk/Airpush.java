/*
 * Stand-in for the Airpush ad client, which is not available here. It keeps the calls that
 * PercentX makes and does nothing: it shows no ad and opens no connection.
 */
package com.airpush.sdk;

import android.content.Context;

public class Airpush {

	public Airpush(Context context) {
	}

	public void startPushNotification(boolean testMode) {
	}

	public void startIconAd() {
	}

	public void startSmartWallAd() {
	}
}
