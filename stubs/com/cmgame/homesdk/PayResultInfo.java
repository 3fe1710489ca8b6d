/* Stand-in for the HomeSDK TV game service: the result code of one payment. */
package com.cmgame.homesdk;

public class PayResultInfo {
	private final int payResult;

	public PayResultInfo(int payResult) {
		this.payResult = payResult;
	}

	public int getPayResult() {
		return payResult;
	}
}
