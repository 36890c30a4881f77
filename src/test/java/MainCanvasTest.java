/*
 * Reaches the menu from the splash with IOF: No, then checks each menu item, the text pages and
 * row breaking. The tests share one menu and run in name order, and Exit is last because it ends
 * the MIDlet.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The main menu, reached from the splash with IOF: No, so "Yes" is stored and Exit runs the end
 * ad. Exit comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainCanvasTest {

	static MainCanvas menu;

	@BeforeClass
	public static void start() throws Exception {
		Phone.start("IOF: No");
		Phone.promptedSplash().keyPressed(Constants.OK_KEY);
		menu = Phone.shown(MainCanvas.class);
	}

	static void touch(int item) {
		// The touch lands 2 pixels into row item, so pointerPressed's (y - menuTop()) /
		// rowHeight() gives item back. For example, with menuTop 60 and rowHeight 22, item 2 gives
		// y 106, and 46 / 22 is 2.
		menu.pointerPressed(menu.getWidth() / 2, menu.menuTop() + item * menu.rowHeight() + 2);
	}

	@Test
	public void a_playOpensTheGameWithItsTimerRunning() throws Exception {
		menu.keyPressed(Constants.OK_KEY);
		final MainGameCanvas game = GameMidlet.midletObject.mGameCanvas;
		assertSame(game, Phone.shown(MainGameCanvas.class));
		Phone.waitFor("a flower", () -> game.flower[0] != null);
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertSame(menu, Phone.shown(MainCanvas.class));
	}

	// " !" (" #" in CommanFunctions) ends the row after the word before it
	@Test
	public void b_rowBreakMarkersEndTheirRowAndEmptyTextHasNoRows() {
		// Each pair holds a text and its expected rows joined by "|". The width of 1000 means only
		// the markers break rows.
		String[][] rows = { { "aaa bbb !ccc", "aaa bbb|ccc" }, { "aaa !bb c", "aaa|bb c" }, { "aaa !bb ", "aaa|bb " },
				{ "aaa !b", "aaa|b" } };
		for (String[] row : rows) {
			assertEquals(row[1], String.join("|", ScrollableTextFieldExt.getTextRows(row[0], Font.getDefaultFont(), 1000)));
			assertEquals(row[1], String.join("|", CommanFunctions.getTextRows(row[0].replace('!', '#'), Font.getDefaultFont(), 1000)));
		}
		// Scrolling before any text, then setting text of only a space, must leave no rows.
		ScrollableTextFieldExt page = new ScrollableTextFieldExt();
		page.setWidthHeight(100, 100);
		page.scrollDown();
		page.setText(" ");
		assertEquals(0, page.textRows.length);
	}

	@Test
	public void b_textPagesScrollToTheirEndAndGoBack() throws Exception {
		// DOWN then OK opens item 1, Help. Its rows joined by spaces must equal the help text.
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(Constants.helpText, String.join(" ", menu.textField.textRows));
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertNull(menu.textField);

		touch(2);
		assertTrue(MainCanvas.isTouchEnable);
		ScrollableTextFieldExt page = menu.textField;
		assertEquals(Constants.disclaimer.trim(), String.join(" ", page.textRows).trim());
		// Fifty presses are more than the page needs, so currentY must stop at textHeight -
		// innerHeight.
		for (int i = 0; i < 50; i++) {
			menu.keyPressed(Constants.DOWN_KEY);
		}
		assertEquals(page.textHeight - page.innerHeight, page.currentY);
		assertTrue(page.currentY > 0);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(page.textHeight - page.innerHeight - ScrollableTextFieldExt.SCROLL_STEP, page.currentY);
		// The bottom-right corner is inside the Back zone, since y is in the bar and x is within
		// stringWidth("Back") + 10 of the right edge.
		menu.pointerPressed(menu.getWidth() - 5, menu.getHeight() - 3);
		assertNull(menu.textField);
		assertSame(menu, Phone.current());
	}

	@Test
	public void c_privacyPolicyHandsItsLinkToIOpenUrl() throws Exception {
		touch(3);
		assertTrue(Phone.printed.indexOf("iOpenUrl " + Constants.privacy_Policy) >= 0);
	}

	@Test
	public void d_exitRunsTheEndAdAndEndsTheMidlet() throws Exception {
		// Exit is checked with "Yes" in adsSwitch, the path that runs the end ad before destroying
		// the MIDlet.
		assertEquals("Yes", GameMidlet.adsSwitch);
		touch(4);
		assertEquals(Boolean.TRUE, Phone.field(GameMidlet.midletObject, "destroyed"));
	}
}
