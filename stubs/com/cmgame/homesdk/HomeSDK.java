/* Stand-in for the HomeSDK TV game and billing service (not rebuilt here). It keeps the game's
 * callback, logs what it is handed, and answers every payment unpaid (result 1, failed). */
package com.cmgame.homesdk;

import android.content.Context;
import android.util.Log;

public class HomeSDK {
	private static final String TAG = "HomeSDK";
	private static final int FAILED = 1;

	private final HomeSDKCallback callback;

	private HomeSDK(HomeSDKCallback callback) {
		this.callback = callback;
	}

	public static HomeSDK getInstance(GameInfo gameInfo, HomeSDKCallback callback, Context context) {
		Log.i(TAG, "game " + gameInfo.gameName + ", players " + gameInfo.minPlayers + " to " + gameInfo.maxPlayers);
		return new HomeSDK(callback);
	}

	public void pay(PaymentInfo info, Context context) {
		Log.i(TAG, "pay billingIndex=" + info.billingIndex + " propertyId=" + info.propertyId + " repeated="
				+ info.isRepeated + " cpParam=" + info.cpparam + " useSms=" + info.useSms);
		callback.onPayResult(new PayResultInfo(FAILED));
	}
}
