/*
 * Returns the name of the first account of type "com.google", or an empty string if the API level
 * is below Eclair or GET_ACCOUNTS is not granted.
 */
package com.airpush.sdk;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public abstract class Extras {

	static String getEmail(Context context) 
    {
		String str="";
        try
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR)
            {
                // Indexing [0] throws when there is no such account; the catch logs this and the
                // empty default is returned.
                if(context.checkCallingOrSelfPermission("android.permission.GET_ACCOUNTS") == PackageManager.PERMISSION_GRANTED)
                    str = AccountManager.get(context).getAccountsByType("com.google")[0].name;
            }
                
        }
        catch(Exception exception)
        {
            Log.i("AirpushSDK", "No email account found.");
        }
        
		return str;
    }
}
