/* Stand-in for the HomeSDK TV game service: one payment that the game asks for. */
package com.cmgame.homesdk;

public class PaymentInfo {
	String billingIndex, cpparam, propertyId, useSms;
	boolean isRepeated;

	public void setBillingIndex(String billingIndex) {
		this.billingIndex = billingIndex;
	}

	public void setCpparam(String cpparam) {
		this.cpparam = cpparam;
	}

	public void setIsRepeated(boolean isRepeated) {
		this.isRepeated = isRepeated;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	public void setUseSms(String useSms) {
		this.useSms = useSms;
	}
}
