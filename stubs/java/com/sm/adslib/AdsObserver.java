/*
 * Stand-in for the ad library's banner callback (com.sm.adslib.AdsObserver), which can't be had.
 */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

	// ads: a banner Image, then its link URL
	void adsReceived(Vector ads);

	void adsReceivedError(int repCode);
}
