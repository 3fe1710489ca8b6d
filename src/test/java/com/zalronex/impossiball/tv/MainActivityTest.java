/*
 * Runs MainActivity under Robolectric, launched the way Start launches it, and checks what it
 * hands the HomeSDK stub and what it reports back to Unity. The stubs write to the log: HomeSDK
 * under the tag "HomeSDK" and UnitySendMessage under "Unity". The tests therefore read the latest
 * log entry of each tag. HomeSDK.pay in the stub answers every payment with result 1, so a Buy on
 * its own ends in a failure report.
 */
package com.zalronex.impossiball.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cmgame.homesdk.PayResultInfo;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void launch() throws Exception {
		activity = (MainActivity) Start.launch();
	}

	/**
	 * Gives the message of the newest log entry for the tag, or null when nothing has been logged
	 * under it.
	 */
	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launchesAsTheManifestJoinsIt() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameSdkApplication);
		assertSame(activity, MainActivity.getInstance());
		assertSame(activity, UnityPlayer.currentActivity);
		// The stub's getInstance logs the game name and player range taken from GameInfo, so this
		// checks that the activity sets a minimum and maximum of 1.
		assertEquals("game 永不言弃!!, players 1 to 1", lastLog("HomeSDK"));
	}

	@Test
	public void buyHandsEachProductToPay() {
		// Each row pairs a product ID with the PaymentInfo fields the stub logs. For example,
		// "Coins" must be billing index 000, property 001, repeatable and SMS 1.
		String[][] cases = {
				{"UnlockAll", "billingIndex=002 propertyId=002 repeated=false cpParam=null useSms=0"},
				{"UnlockGame", "billingIndex=001 propertyId=001 repeated=false cpParam=null useSms=0"},
				{"Coins", "billingIndex=000 propertyId=001 repeated=true cpParam=null useSms=1"}};
		for (String[] c : cases) {
			activity.Buy(c[0]);
			// The product ID is the assertion message, so a failure names its row.
			assertEquals(c[0], "pay " + c[1], lastLog("HomeSDK"));
		}
	}

	private void assertReported(String toast, String message) {
		// Idling the main looper runs anything the activity posted to it before the toast and
		// message are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertEquals(message, lastLog("Unity"));
	}

	@Test
	public void eachPayResultReachesUnity() throws Exception {
		activity.Buy("UnlockAll");
		assertReported("支付失败", "CGame.OnPurchaseFailed(UnlockAll)");
		// Results 0 and 2 still name UnlockAll, so the activity must remember the last product
		// bought across later results.
		activity.onPayResult(new PayResultInfo(0));
		assertReported("支付成功", "CGame.OnPurchaseSuccess(UnlockAll)");
		activity.onPayResult(new PayResultInfo(2));
		assertReported("支付取消", "CGame.OnPurchaseCancelled(UnlockAll)");
		// Counts taken first so that result 3 can be shown to add no toast and no Unity message.
		int toasts = ShadowToast.shownToastCount(), messages = ShadowLog.getLogsForTag("Unity").size();
		activity.onPayResult(new PayResultInfo(3));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(messages, ShadowLog.getLogsForTag("Unity").size());
		java.lang.reflect.Field sdk = MainActivity.class.getDeclaredField("mHomeSDK");
		sdk.setAccessible(true);
		sdk.set(activity, null); // as when HomeSDK.getInstance threw in onCreate
		// With no SDK, Buy must report the failure itself instead of throwing.
		activity.Buy("UnlockGame");
		assertReported("支付失败", "CGame.OnPurchaseFailed(UnlockGame)");
	}
}
