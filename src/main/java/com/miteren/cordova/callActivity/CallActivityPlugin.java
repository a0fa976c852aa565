/*
 * Lets the web layer launch another installed app by package name: initialize stores the host
 * activity and its package manager, and execute, for action "startApp", looks up that package's
 * launch intent and starts it.
 */
package com.miteren.cordova.callActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * CallActivityPlugin invoke external activity by packagename.
 */
public class CallActivityPlugin extends CordovaPlugin {
	public static final String TAG = "CallActivityPlugin";
	public static final String ACTION_CALL_ACTIVITY = "startApp";

	/**
	 * Null until initialize runs, which execute relies on.
	 */
	Activity act = null;
	PackageManager pm = null;
	/**
	 * Constructor.
	 */
	public CallActivityPlugin() {
	}

	/**
	 * Initialize Module & keep the activity and its package manager.
	 */
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		act = cordova.getActivity();	
		pm = act.getPackageManager();
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
			throws JSONException {
		if(ACTION_CALL_ACTIVITY.equals(action)) {
			 // The package name is trimmed first; a missing first argument makes getString throw
			 // JSONException.
			 Intent i = this.pm.getLaunchIntentForPackage(args.getString(0).trim());
			 // No launch intent when the package is not installed
			 if (i == null) {
			     callbackContext.error(":(");
			     return true;
			 }
			 this.act.startActivity(i);
		     callbackContext.success(":)");
		}else{
		     callbackContext.error(":(");
		}
		
		// Returns true even for unknown actions, reporting failure only through the callback.
		return true;
	}
}
