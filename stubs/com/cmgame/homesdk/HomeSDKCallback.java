/* Stand-in for the HomeSDK TV game service: how the service calls the game back. */
package com.cmgame.homesdk;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.List;

public interface HomeSDKCallback {
	void onPayResult(PayResultInfo payResult);

	void onAskToJoin(Controller controller);

	void onCtrlKeyEvent(Controller controller, KeyEvent event);

	void onCtrlMotionEvent(Controller controller, MotionEvent event);

	void onCtrlSensorEvent(Controller controller, int sensor, float[] values);

	void onCtrlUpdate(Controller controller);

	void onDataRecv(Controller controller, byte[] data);

	void onDisComplete(List<Controller> controllers);

	void onGameEnd();

	void onGameHelpOpen(boolean open);

	void onGameStart();

	void onIsAniming(boolean animing);

	void onLogout(Controller controller);

	void onOffline(Controller controller);
}
