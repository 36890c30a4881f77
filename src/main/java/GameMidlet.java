/*
 * Application entry point that reads the application properties, stores itself in the static
 * midletObject, and picks the ad mode from a stored record and, if needed, a server reply. It then
 * builds the menu, blank and game screens and shows either a full-screen ad or a loading canvas.
 * Other classes switch screens through the call methods, and midpStop either exits or shows a
 * closing ad.
 */
import com.sm.adslib.Configuration;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class GameMidlet extends MIDlet implements FullScreenAdsObserver {

	MainCanvas mainCanvas;
	Flower f;
	public static Display display;

	AppScreen appScreen;

	public static GameMidlet midletObject;



	public MainGameCanvas mGameCanvas;

	private CommanFunctions commanFunctions;

	private String exitString = "Data connection unavailable";

	public static String adsOn = "Yes";

	private String adsSwitchRecord = "CheckADD";

	public static String adsSwitch = "";

	private boolean currentSessionFindValue = false;

	private GetFullScreenAdd getFullScreenAdd;

	protected void startApp() {

		display = Display.getDisplay(this);

		// Read values from the application properties
		readConfig();
		commanFunctions = new CommanFunctions();
		// Set before any screen is built, since other classes such as Animation and Bucket reach
		// this object through the static field.
		midletObject = this;

		String response = "";

		try {

			// If add switch key is off
			if (ConfigValue.askAdsSwitch.equalsIgnoreCase("No")) {
				// With the IOF property set to "No", the stored switch record is forced to "Yes",
				// so the server check below is skipped.
				adsSwitch = adsOn;
				Configuration.Set(adsSwitchRecord, adsOn);

			}
			// adsSwitch is always taken from the stored value, whichever branch ran above.
			adsSwitch = Configuration.Get(adsSwitchRecord);
			// When key is on
			if (!adsSwitch.equalsIgnoreCase(adsOn)) {
				// Reached only when the stored record is not "Yes"; the loading canvas stays up
				// while the server reply is fetched.
				LoadingCanvas loadingCanvas = new LoadingCanvas(this, false);
				display.setCurrent(loadingCanvas);

				try {
					// Read value from server
					response = HTTPPost.instanse().HttpByPost();
				} catch (Exception ww) {

				}
				// A null reply becomes empty, so the equalsIgnoreCase check below cannot throw.
				if (response == null) {
					response = "";
				}

				mainCanvas = new MainCanvas(this);
				appScreen = new AppScreen();
				mGameCanvas = new MainGameCanvas();

				if (response.equalsIgnoreCase(adsOn)) {
					// Marks that ads were switched on during this session, so startMainApp goes
					// straight to the main screen instead of showing another loading canvas.
					currentSessionFindValue = true;
					adsSwitch = adsOn;
					Configuration.Set(adsSwitchRecord, adsOn);
					launchAdd();

				} else {
					// Any other reply, including an empty one after a failed request, lets a key
					// press or touch on the loading canvas open the main screen.
					loadingCanvas.showPrompt = true;
				}
			} else {
				// When key is off
				mainCanvas = new MainCanvas(this);
				appScreen = new AppScreen();
				mGameCanvas = new MainGameCanvas();
				launchAdd();

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void midpStop() {
		// With ads off the app exits at once; otherwise a closing ad is shown, and what follows it
		// is left to the ad library.
		if (!adsSwitch.equalsIgnoreCase(adsOn)) {
			destroyApp(true);
		} else {
			getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
					ConfigValue.OnOffPath, this);
			getFullScreenAdd.showAtEnd();
		}
	}

	private void launchAdd() {

		getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
				ConfigValue.OnOffPath, this);
		getFullScreenAdd.showAtStart();

	}

	public void callGameCanvas() {

		// The timer starts before the canvas is shown, so Animation ticks drive its updates and
		// repaints.
		mGameCanvas.startTimer();
		display.setCurrent(mGameCanvas);
		

	}

	public void callMainScreen() {

		display.setCurrent(mainCanvas);

	}

	public void callAppScreen() {
		display.setCurrent(appScreen);
	}

	protected void pauseApp() {
	}

	/*
	 * This is for configure application
	 */
	private void readConfig() {

		try {

			// Each value comes from the application properties; SmIdint is parsed last, so a
			// missing or non-numeric SMID leaves the earlier fields set, leaves SmIdint unchanged,
			// and the exception is swallowed.
			ConfigValue.AppVer = "Version " + getAppProperty("MIDlet-Version");
			ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
			ConfigValue.SmId = getAppProperty("SMID");
			ConfigValue.OnOffPath = getAppProperty("STATS");
			ConfigValue.askAdsSwitch = getAppProperty("IOF");

			ConfigValue.Zid = getAppProperty("ZID");
			ConfigValue.innerID = getAppProperty("IA-X-appID");

			ConfigValue.WwwPath = getAppProperty("WWWD");
			
			
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
			

		} catch (Exception e) {
		}

	}

	/*
	 * Set Start Screen
	 */ 
	public void startMainApp() {
		System.out.println("startMainApp");
		// Ads were on from the stored record rather than found in this session, so a loading
		// canvas with its prompt already enabled is shown first.
		if (adsSwitch.equalsIgnoreCase(adsOn) && !currentSessionFindValue) {
			LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
			display.setCurrent(loadingCanvas);

		} else {

			callMainScreen();
		}

	}

	/*
	 * Exit Application
	 */
	public void ExisMainApp() {
		this.destroyApp(true);
	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	/*
	 * Function for Open the link
	 */
	public void iOpenUrl(String URL) {
		try {
			System.out.println("iOpenUrl " + URL);
			// platformRequest may throw for an unsupported URL; the exception is ignored and the
			// current screen stays.
			this.platformRequest(URL);

		} catch (Exception e) {

		}
	}

}
