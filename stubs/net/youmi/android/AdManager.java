/*
 * Plain stand-in for the ad library's AdManager. The ad service is not rebuilt here: init only
 * takes the app's ad settings and contacts nothing.
 */
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int requestInterval, boolean testMode,
			String appVersion) {
	}
}
