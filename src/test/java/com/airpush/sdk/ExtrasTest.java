/*
 * Checks that Extras.getEmail returns an empty string until the app both holds the accounts
 * permission and has an account registered. Once both hold, it returns the name of the first
 * account added.
 */
package com.airpush.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

	@Test
	public void emailNeedsPermissionAndAnAccount() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("", Extras.getEmail(app));

		shadowOf(app).grantPermissions("android.permission.GET_ACCOUNTS");
		// The permission alone is not enough: with no account present the result stays empty.
		assertEquals("", Extras.getEmail(app));

		shadowOf(AccountManager.get(app)).addAccount(new Account("a@example.com", "com.google"));
		shadowOf(AccountManager.get(app)).addAccount(new Account("b@example.com", "com.google"));
		// With two accounts present, the one added first is returned.
		assertEquals("a@example.com", Extras.getEmail(app));
	}
}
