/*
 * Callback whose onTaskComplete receives an asynchronous task's typed result.
 */
package com.airpush.sdk;

interface AsyncTaskCompleteListener<T> {

	public void onTaskComplete(T result);
	
	public void lauchNewHttpTask();
}
