/*
 * The ad switch is turned on and the server answers "Yes" only for SMID 1001. The tests check that
 * the answer is stored as CheckADD and that a later start reuses it without asking again. They run
 * in name order because b needs the stored value that a leaves.
 */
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
 * IOF on and nothing stored: the ad switch server answers "Yes" for the JAD's SMID.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdSwitchYesTest {

	static HttpServer server;
	static String[] settings;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 takes a free port, and adSwitchAt then points WWWD at it.
		server = AdSwitchServer.start(0, Arrays.asList("1001"));
		settings = Phone.adSwitchAt(server);
		Phone.start(settings);
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Test
	public void a_yesIsStoredAndTheMenuShowsAtOnce() throws Exception {
		Phone.shown(MainCanvas.class);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		assertTrue(Phone.printed.indexOf("SMID 1001 -> Yes") >= 0);
	}

	@Test
	public void b_aLaterStartShowsTheSplashWithItsPromptWithoutAskingTheServer() throws Exception {
		// With limit -1, split keeps trailing empty pieces, so the count is the number of answers
		// plus one. An equal count afterwards shows that no new request was made.
		int asked = Phone.printed.toString().split("SMID 1001 -> Yes", -1).length;
		GameMidlet first = GameMidlet.midletObject;
		first.midpStop();
		Phone.start(settings);
		assertNotSame(first, GameMidlet.midletObject);
		Phone.promptedSplash().keyPressed(Constants.OK_KEY);
		Phone.shown(MainCanvas.class);
		assertEquals(asked, Phone.printed.toString().split("SMID 1001 -> Yes", -1).length);
	}
}
