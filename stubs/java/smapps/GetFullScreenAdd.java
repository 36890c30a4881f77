/*
 * Stand-in for the full-screen ad library (smapps.GetFullScreenAdd), which can't be had. It shows
 * no ad: it tells the observer at once that the ad is done.
 */
package smapps;

import javax.microedition.midlet.MIDlet;

public class GetFullScreenAdd {

	private FullScreenAdsObserver observer;

	public GetFullScreenAdd(MIDlet midlet, int smId, String path, FullScreenAdsObserver observer) {
		this.observer = observer;
	}

	public void showAtStart() {
		System.out.println("GetFullScreenAdd: no ad at start");
		observer.startMainApp();
	}

	public void showAtEnd() {
		System.out.println("GetFullScreenAdd: no ad at end");
		observer.ExisMainApp();
	}
}
