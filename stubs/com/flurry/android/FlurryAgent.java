/*
 * Stand-in for the Flurry analytics agent, which is not served by the registries here. It keeps
 * the session calls that PercentX makes and sends nothing.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
