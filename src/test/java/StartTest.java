/*
 * With IOF: No, checks the settings that were read, the stored "Yes", that the splash ignores keys
 * until its prompt shows, and that the splash image fills the screen.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sm.adslib.Configuration;

/**
 * IOF: No: the server is not asked, "Yes" is stored, and the splash leads to the main menu.
 */
public class StartTest {

	@BeforeClass
	public static void start() throws Exception {
		Phone.start("IOF: No");
	}

	@Test
	public void splashTakesKeysOnlyAfterItsPromptAndOpensTheMenu() throws Exception {
		assertEquals("Version 1.0.0", ConfigValue.AppVer);
		assertEquals(1001, ConfigValue.SmIdint);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		LoadingCanvas splash = (LoadingCanvas) Phone.current();
		// A key pressed before the prompt shows must leave the same splash on screen 300 ms later.
		splash.keyPressed(Constants.OK_KEY);
		Thread.sleep(300);
		assertSame(splash, Phone.current());

		Phone.promptedSplash().keyPressed(Constants.OK_KEY);
		Phone.shown(MainCanvas.class);
	}

	@Test
	public void splashIsScaledToTheScreen() throws Exception {
		// A second splash built here must have an image of exactly the canvas size.
		LoadingCanvas splash = new LoadingCanvas(GameMidlet.midletObject, false);
		assertEquals(splash.getWidth(), splash.spalsh.getWidth());
		assertEquals(splash.getHeight(), splash.spalsh.getHeight());
	}
}
