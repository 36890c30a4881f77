import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sm.adslib.Configuration;
import com.sun.net.httpserver.HttpServer;

/**
 * IOF on and nothing stored: the ad switch server answers "No", then is gone. Without "Yes" there
 * is no full-screen ad, banners come from IADView, and Exit ends at once.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdSwitchNoTest {

	static HttpServer server;
	static String[] settings;

	@BeforeClass
	public static void start() throws Exception {
		server = AdSwitchServer.start(0, Arrays.asList("2002"));
		settings = Phone.adSwitchAt(server);
		Phone.start(settings);
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	// the splash prompt, with no ad run and nothing stored, and a key opens the menu
	static void promptWithoutAd() throws Exception {
		Phone.promptedSplash().keyPressed(Constants.OK_KEY);
		Phone.shown(MainCanvas.class);
		assertNull(Phone.field(GameMidlet.midletObject, "getFullScreenAdd"));
		assertEquals("", Configuration.Get("CheckADD"));
	}

	@Test
	public void a_noGivesThePromptWithoutAd() throws Exception {
		promptWithoutAd();
		assertTrue(Phone.printed.indexOf("SMID 1001 -> No") >= 0);
	}

	@Test
	public void b_bannersComeFromIADView() throws Exception {
		Phone.waitFor("a banner", () -> MainGameCanvas.bottomAddURL.length() > 0);
		assertEquals("http://ads.example/banner?appid=Acme_CatchFlowers_Demo", MainGameCanvas.topAddURL);
	}

	@Test
	public void c_exitEndsAtOnce() throws Exception {
		GameMidlet.midletObject.midpStop();
		assertEquals(Boolean.TRUE, Phone.field(GameMidlet.midletObject, "destroyed"));
		assertNull(Phone.field(GameMidlet.midletObject, "getFullScreenAdd"));
	}

	@Test
	public void d_withNoServerALaterStartActsAsNo() throws Exception {
		server.stop(0);
		Phone.start(settings);
		promptWithoutAd();
	}
}
