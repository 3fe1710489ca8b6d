/*
 * Unity activity that links in-game purchases to the HomeSDK payment service. onCreate stores the
 * static instance, loads the native library and builds the SDK with this activity as its callback.
 * A caller gets the activity through getInstance and calls Buy, which moves to the UI thread. buy
 * then maps the product name to billing settings in the shared paymentInfo and starts the payment.
 * The SDK answers through onPayResult, which shows a toast and reports the outcome, with the
 * product name from buyID, to the Unity object CGame.
 */
package com.zalronex.impossiball.tv;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.cmgame.homesdk.Controller;
import com.cmgame.homesdk.GameInfo;
import com.cmgame.homesdk.HomeSDK;
import com.cmgame.homesdk.HomeSDKCallback;
import com.cmgame.homesdk.PayResultInfo;
import com.cmgame.homesdk.PaymentInfo;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class MainActivity extends com.unity3d.player.UnityPlayerActivity implements
		HomeSDKCallback {

	private Context context;

	private HomeSDK mHomeSDK;

	/**
	 * Reused for every purchase, and each buy call sets all five of its fields before paying.
	 */
	private PaymentInfo paymentInfo = new PaymentInfo();
	
	/**
	 * Set in onCreate and returned by getInstance, so it stays null until the activity is created.
	 */
	public static MainActivity instance = null;
	/**
	 * Product name of the latest buy call, sent back to Unity by onPayResult. A second buy before
	 * the first result arrives replaces it.
	 */
	private String buyID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  instance = this;
		context = this;
		  
		Log.i("MyApp", "onCreate");
		try {
			System.loadLibrary("megjb");
		} catch (Exception e) {
			System.out.println(e);
		}
		try {
			GameInfo gameInfo = new GameInfo();
			gameInfo.setGameCtrlId(-1);
			gameInfo.setGameName("永不言弃!!");
			gameInfo.setMinPlayers(1);
			gameInfo.setMaxPlayers(1);
			gameInfo.setGameMakerRes(R.drawable.app_icon);
			// If this throws, mHomeSDK stays null and buy reports each purchase as failed instead
			// of paying.
			mHomeSDK = HomeSDK.getInstance(gameInfo, this, context);
		} catch (Exception e) {
			System.out.println(e);
		}
		
		Log.e("","plugin ready");
	}
	
	public static Object getInstance() {
		Log.e("","instance");
		return instance;
	}
	
	
	
	public void Buy(final String pid) {
		// Runs buy on the UI thread of the current Unity activity, so a caller on another thread
		// can start a payment.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				buy(pid);
			}
		});
	}
	
	public void buy(String pid) {
		Log.e("buy", pid);
		buyID = pid;
			// 计费点ID
			String billingIndex = "000";
			// 道具ID
			String propertyId = "001";
			// 表示道具是否可以重复购买的标识
			boolean isRepeated = true;
			// 游戏传给计费点的附加数据
			String cpParam = null;
			// 是否为短代计费
			String useSms = "1";

		// Any other product keeps the defaults: index 000, property 001, repeatable, useSms 1.
		// UnlockGame, for example, gives index 001, property 001, not repeatable, useSms 0.
		switch (pid) {
		case "UnlockAll":
			billingIndex = "002";
			propertyId = "002";
			isRepeated = false;
			useSms = "0";
			break;
		case "UnlockGame":
			billingIndex = "001";
			propertyId = "001";
			isRepeated = false;
			useSms = "0";
			break;
		default:
			break;
			}
			paymentInfo.setBillingIndex(billingIndex);
			paymentInfo.setCpparam(cpParam);
			paymentInfo.setIsRepeated(isRepeated);
			paymentInfo.setPropertyId(propertyId);
			paymentInfo.setUseSms(useSms);

			// If the SDK failed to start in onCreate, the purchase is reported as failed (1).
			if (mHomeSDK == null) {
				onPayResult(new PayResultInfo(1));
				return;
			}
			mHomeSDK.pay(paymentInfo, context);
	}

	@Override
	public void onPayResult(PayResultInfo payResult) {
		Log.d("", "payResult = " + payResult.getPayResult());
		final int resultCode = payResult.getPayResult();
		// Result codes: 0 success, 1 failed, 2 cancelled, 3 init error. Code 3 and any unknown
		// code end with no toast and no Unity message.
		final int SUCCESS = 0;
		final int FAILED = 1;
		final int CANCEL = 2;
		final int INITERROR = 3;

		// Posted to the main looper so the toast is shown on the UI thread, whichever thread
		// delivers this callback.
		new Handler(getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					switch (resultCode) {
					case SUCCESS:
						Toast.makeText(MainActivity.this.context, "支付成功",
								Toast.LENGTH_LONG).show();
						try {
							 UnityPlayer.UnitySendMessage("CGame", "OnPurchaseSuccess", buyID);
						} catch (Exception e) {
							e.printStackTrace();
						} catch (Error e) {
							e.printStackTrace();
						}
						break;
					case FAILED:
						Toast.makeText(MainActivity.this.context, "支付失败",
								Toast.LENGTH_LONG).show();
						try {
							UnityPlayer.UnitySendMessage("CGame", "OnPurchaseFailed",
									buyID);
							Log.e("FailOnBuy", "messageSent");
						} catch (Exception e) {
							e.printStackTrace();
						} catch (Error e) {
							e.printStackTrace();
						}
						break;
					case CANCEL:
						Toast.makeText(MainActivity.this.context, "支付取消",
								Toast.LENGTH_LONG).show();
						try {
							UnityPlayer.UnitySendMessage("CGame", "OnPurchaseCancelled",
									buyID);
							Log.e("FailOnBuy", "messageSent");
						} catch (Exception e) {
							e.printStackTrace();
						} catch (Error e) {
							e.printStackTrace();
						}
						break;
					case INITERROR:
						break;
					default:
						break;
					}
				}
				
				catch (NullPointerException e) {
					e.printStackTrace();
				}
				}
				
		});
	}

	/**
	 * The controller and game lifecycle callbacks below do nothing in this activity.
	 */
	@Override
	public void onAskToJoin(Controller controller) {
	}

	@Override
	public void onCtrlKeyEvent(Controller controller, KeyEvent event) {
	}

	@Override
	public void onCtrlMotionEvent(Controller controller, MotionEvent event) {
	}

	@Override
	public void onCtrlSensorEvent(Controller controller, int sensor, float[] values) {
	}

	@Override
	public void onCtrlUpdate(Controller controller) {
	}

	@Override
	public void onDataRecv(Controller controller, byte[] data) {
	}

	@Override
	public void onDisComplete(List<Controller> controllers) {
	}

	@Override
	public void onGameEnd() {
	}

	@Override
	public void onGameHelpOpen(boolean open) {
	}

	@Override
	public void onGameStart() {
	}

	@Override
	public void onIsAniming(boolean animing) {
	}

	@Override
	public void onLogout(Controller controller) {
	}

	@Override
	public void onOffline(Controller controller) {
	}
}
