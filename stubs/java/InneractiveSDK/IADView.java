/*
 * Stand-in for the Inneractive banner SDK (InneractiveSDK.IADView), which can't be had and whose
 * ad server can't be reached. It returns a blank banner and a link made from the MIDlet's
 * IA-X-appID property.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

	// a blank banner Image, then its link URL
	public static Vector getBannerAdData(MIDlet midlet) {
		Vector ad = new Vector();
		ad.addElement(Image.createImage(120, 20));
		ad.addElement("http://ads.example/banner?appid=" + midlet.getAppProperty("IA-X-appID"));
		return ad;
	}
}
