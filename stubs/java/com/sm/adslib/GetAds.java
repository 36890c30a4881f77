/*
 * Stand-in for the ad library's banner source (com.sm.adslib.GetAds), which can't be had and
 * whose ad server can't be reached. It hands out a blank banner and a link made from the path
 * and SMID that it was given.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

	private int smId;
	private int width;
	private int height;
	private String path;
	private AdsObserver observer;

	public GetAds(MIDlet midlet, int smId, int width, int height, String path, AdsObserver observer) {
		this.smId = smId;
		this.width = width;
		this.height = height;
		this.path = path;
		this.observer = observer;
	}

	// Hands the observer one banner, on a thread of its own.
	public void getAdsBannerInThread(boolean flag) {
		new Thread(new Runnable() {
			public void run() {
				Vector ads = new Vector();
				ads.addElement(Image.createImage(width - 40, height / 10));
				ads.addElement(path + "?smid=" + smId);
				observer.adsReceived(ads);
			}
		}).start();
	}
}
