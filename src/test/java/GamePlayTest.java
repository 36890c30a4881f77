/*
 * Starts with IOF: No and taps the splash, then opens the game from the menu. The tests check
 * basket movement, banners, catching, the end of a game and touch arrows, and they share one game
 * and basket in name order.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The game, opened from the menu after a touch on the splash, with IOF: No, so "Yes" is stored
 * and banners come from GetAds. From the third test on, the game's timer is stopped and its
 * ticks are driven here, one paint and one timerWork each.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GamePlayTest {

	static MainCanvas menu;
	static MainGameCanvas game;
	static Bucket basket;
	static Graphics screen;

	@BeforeClass
	public static void start() throws Exception {
		Phone.start("IOF: No");
		Phone.promptedSplash().pointerPressed(10, 10);
		menu = Phone.shown(MainCanvas.class);
		menu.keyPressed(Constants.OK_KEY);
		game = Phone.shown(MainGameCanvas.class);
		basket = game.bucketobj;
		// An off-screen image of the game's size lets paint be called directly, outside the
		// display.
		screen = Image.createImage(game.getWidth(), game.getHeight()).getGraphics();
	}

	static int caught() throws Exception {
		return (Integer) Phone.field(game, "catchedFlorwer");
	}

	static void tick() {
		game.paint(screen);
		game.timerWork();
	}

	// a flower or insect (index over 6) that falls into the basket
	static void drop(int index) {
		// The flower starts at the basket's own position, so the next timerWork counts it as
		// caught.
		game.flower[0] = new Flower(basket.x, basket.y, 0, index);
		tick();
	}

	@Test
	public void a_theBasketHeldLeftStopsAtTheLeftEdge() throws Exception {
		game.keyPressed(Constants.LEFT_KEY);
		// Holding the key keeps moving the basket. After a further 500 ms at the edge, x must
		// still be above -5, so the basket is held near 0.
		Phone.waitFor("the basket at the edge", () -> basket.x <= 0);
		Thread.sleep(500);
		game.keyReleased(Constants.LEFT_KEY);
		assertTrue("x " + basket.x, basket.x > -5);
	}

	@Test
	public void b_bannersFillTheTopThenTheBottomAndSelectOpensTheTopLink() throws Exception {
		Phone.waitFor("the top banner", () -> MainGameCanvas.topAdd != null);
		assertNull(MainGameCanvas.bottomAdd);
		// The first request filled only the top banner, and this second request fills the bottom
		// one.
		game.getAds.getAdsBannerInThread(false);
		Phone.waitFor("the bottom banner", () -> MainGameCanvas.bottomAdd != null);
		// The link is the path the game handed to GetAds with "?smid=1001" added.
		assertEquals("http://localhost:8080/stats?smid=1001", MainGameCanvas.topAddURL);
		assertEquals(MainGameCanvas.topAddURL, MainGameCanvas.bottomAddURL);

		// UP selects the top banner, and OK must pass its link to iOpenUrl.
		game.keyPressed(Constants.UP_KEY);
		game.keyPressed(Constants.OK_KEY);
		assertTrue(Phone.printed.indexOf("iOpenUrl " + MainGameCanvas.topAddURL) >= 0);
	}

	@Test
	public void c_aCaughtFlowerCountsAndEveryFourthGivesTheNextBasket() throws Exception {
		// Once the timer is cancelled and its last tick has had time to end, only tick moves the
		// game.
		game.timer.cancel();
		Thread.sleep(200);
		// play again, without the flowers that fell while the timer ran
		game.keyPressed(Constants.LEFT_SOFT_KEY);
		int frame = basket.spriteIndex;
		// The sprite stays the same for the first three catches and steps by one after the fourth.
		for (int i = 1; i <= 4; i++) {
			assertEquals(frame, basket.spriteIndex);
			drop(0);
			assertEquals(i, caught());
			assertNull(game.flower[0]);
		}
		assertEquals(frame + 1, basket.spriteIndex);
	}

	@Test
	public void d_twentyMissesOrFiveInsectsEndTheGameAndATapOrTheSoftKeysPlayAgainOrGoBack() throws Exception {
		for (int i = 0; i < 20; i++) {
			assertEquals(0, game.screen);
			// A flower placed one pixel below the screen counts as missed, and the twentieth miss
			// ends the game with screen 1.
			game.flower[0] = new Flower(10, game.getHeight() + 1, 0, 0);
			tick();
		}
		assertEquals(1, game.screen);
		// a tap on "Play again"
		game.pointerPressed(2, game.getHeight() - 2);
		assertEquals(0, game.screen);
		assertEquals(0, caught());
		assertEquals(0, Phone.field(game, "missedFlorwer"));

		for (int i = 0; i < 5; i++) {
			assertEquals(0, game.screen);
			// Index 7 is an insect. After the fifth insect, one more tick is needed before screen
			// turns to 1.
			drop(7);
		}
		tick();
		assertEquals(1, game.screen);
		game.keyPressed(Constants.LEFT_SOFT_KEY);
		assertEquals(0, game.insectCount);
		game.keyPressed(Constants.RIGHT_SOFT_KEY);
		Phone.shown(MainCanvas.class);
	}

	@Test
	public void e_afterATouchTheArrowsMoveTheBasketAndBackOpensTheMenu() throws Exception {
		assertTrue(MainCanvas.isTouchEnable);
		menu.keyPressed(Constants.OK_KEY);
		Phone.shown(MainGameCanvas.class);
		// The arrow row sits just above the bottom banner, and the right arrow moves the basket by
		// 5 in one tick.
		int arrowY = game.getHeight() - game.bottamAddHeight - 5;
		int x = basket.x;
		game.pointerPressed(game.getWidth() - 5, arrowY);
		tick();
		assertEquals(x + 5, basket.x);
		game.pointerPressed(5, arrowY);
		tick();
		assertEquals(x, basket.x);
		game.pointerPressed(game.getWidth() - 5, game.getHeight() - 5);
		Phone.shown(MainCanvas.class);
	}
}
