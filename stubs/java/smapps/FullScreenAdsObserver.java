/*
 * Stand-in for the full-screen ad library's callback (smapps.FullScreenAdsObserver), which can't
 * be had.
 */
package smapps;

public interface FullScreenAdsObserver {

	// the ad at start is done
	void startMainApp();

	// the ad at end is done
	void ExisMainApp();
}
