import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas for the falling-flower game. It also shows a top and a bottom banner ad, refreshed
 * every 15 seconds, and receives ads through the AdsObserver callbacks.
 */
class MainGameCanvas extends Canvas implements AdsObserver {
	boolean isTopSelected, isBottamSelected, isInsectColide;

	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox;
	public static Image GameBackgraund;
	public static Image bucket2;
	public static String topAddURL = "";
	public static String bottomAddURL = "";

	static int dir;
	Flower[] flower;
	Animation animation;// timer task class
	Bucket bucketobj;
	Timer timer; // timer class
	public int point;
	public Image flowe;
	public Image bucket;
	public Image bucket1;
	public static final int MAXNUMFLOWER = 5;// maximum no of flowers
	int smallScreenWidth = 176;

	int screen = 0;// current screen number
	int menuScreen = 1;// Menuscreen number
	int gameoverScreen = 2;// gameoverscreen nemuber

	int xcord;
	int ycord;
	int x = 20;
	int y = 20;
	int insectCount;// to count how many insect we have touch
	public static int screenHeight;// height of screen we have actually play game
	public static int screenWidth;// width of screen we have actually play game

	private int catchedFlorwer = 0;// no of flowers we have catch
	private int missedFlorwer = 0;// no of flowers we have missed

	Font font;// font that using in game

	int speed;// speed of flower
	int index;// index of type of flower
	int higherIndex = 6;// higher flower index
	int lowerspeedLimit = 2;// lower speed limit of flowers
	int higherspeedLimit = 4;// higher speed limit of flowers
	int fontHeight = 0;// height of font use to draw text in evert screen

	Image imgleft;// left arrow image
	Image imgright;// right arrow image

	Image backButton;// backbutton

	public int bottamAddHeight = 0;

	public GetAds getAds = null;

	// constructor
	public MainGameCanvas() {
		this.setFullScreenMode(true);
		// Sizes are read only once full-screen mode is set, since a size read before it may be kept.
		xcord = getWidth() / 2;
		ycord = getHeight();
		try {
			imgright = Image.createImage("/right.png");
			imgleft = Image.createImage("/left.png");
			backButton = Image.createImage("/back_1.png");
			GameBackgraund = Image.createImage("/background.png");
			// The background is only rescaled when the screen is not 240x320.
			if (getHeight() != 320 || getWidth() != 240) {
				GameBackgraund = CommanFunctions.scale(GameBackgraund, getWidth(),
						getHeight());
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		flower = new Flower[MAXNUMFLOWER];
		this.setFullScreenMode(true);
		screenHeight = this.getHeight();
		screenWidth = this.getWidth();

		getAds = new GetAds(GameMidlet.midletObject, ConfigValue.SmIdint,
				screenWidth, screenHeight, ConfigValue.OnOffPath, this);
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		bucketobj = new Bucket(this.getWidth() / 2, this.getHeight()
				- CommanFunctions.getPercentage(screenHeight, 15));
		fontHeight = font.getHeight() + 2;
		genrateFlower();// genrate new flower

		// To set the height of add
		int tenPer = CommanFunctions.getPercentage(screenHeight, 10);
		// Ad height is 10% of the screen height, capped at 40 px. For example, a 480 px screen
		// gives 48, which is capped to 40.
		if (tenPer > 40) {
			tenPer = 40;
		}

		// Placeholder ad images are loaded only on screens wider than 176 px.
		// They are scaled to the screen width minus 40.
		if (screenWidth > smallScreenWidth) {
			try {
				topAdd = Image.createImage("/templateRes/topad.png");
				topAdd = CommanFunctions.scale(topAdd, screenWidth - 40, tenPer);

				bottomAdd = Image.createImage("/templateRes/bottomad.png");
				bottomAdd = CommanFunctions.scale(bottomAdd, screenWidth - 40, tenPer);
				// The scaled image height plus 2, as for an ad that arrives later.
				bottamAddHeight = bottomAdd.getHeight() + 2;
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}// end if
		getAdd();// get add
		advertisementTimer();// to set advertisement in interval
	}

	/**
	 * Used for set timer to set advertisements.
	 */
	private void advertisementTimer() {
		(new Thread(new Runnable() {// start new thread
			public void run() {
				try {
					// Refreshes ads every 15 s for as long as the thread lives. Only an interrupt
					// ends the loop.
					while (true) {
						Thread.sleep(15000);
						getAdd();
					}
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
		})).start();
	}

	/**
	 * Gets ads through GetAds when adsSwitch matches adsOn, otherwise
	 * through getAddFromInner.
	 */
	private void getAdd() {
		if (GameMidlet.adsSwitch.equalsIgnoreCase(GameMidlet.adsOn)) {
			getAds.getAdsBannerInThread(false);
		} else {
			getAddFromInner();
		}
	}

	/**
	 * Used for get images and url of image for top and bottom add from
	 * IADView.
	 */
	private void getAddFromInner() {
		(new Thread(new Runnable() {// start new thread
			public void run() {
				try {
					Vector vector = IADView
							.getBannerAdData(GameMidlet.midletObject);
					// One banner is fetched per slot. A null result keeps that slot's previous
					// image and URL. Any exception is swallowed, leaving both slots as they were.
					if (vector != null) {
						topAdd = (Image) vector.elementAt(0);
						System.out.println("topAdd "+ topAdd.getHeight());
						topAddURL = (String) vector.elementAt(1);
					}
					Vector vector2 = IADView
							.getBannerAdData(GameMidlet.midletObject);
					if (vector2 != null) {
						bottomAdd = (Image) vector2.elementAt(0);
						bottamAddHeight = bottomAdd.getHeight() + 2;
						bottomAddURL = (String) vector2.elementAt(1);
					}
					repaint();
				} catch (Exception ex) {
				}
			}
		})).start();
	}

	/**
	 * Odd values fill the top ad and even values fill the bottom ad. The counter also advances
	 * when the vector is null or short, so the next delivery goes to the other slot.
	 */
	private int count = 1;// here we have consider odd counter use for top and add
						// and event for bottam add

	int flowerGenrateCounter;

	static int cord, cord1;

	public void adsReceived(Vector vector) {
		try {
			System.out.println("adsReceived " + vector);
			// An ad needs both an image (element 0) and a URL (element 1).
			if (vector != null && vector.size() >= 2) {
				if (count % 2 != 0) {
					topAdd = (Image) vector.elementAt(0);
					topAddURL = (String) vector.elementAt(1);
					System.out.println("topAddURL recive " + topAddURL);
				} else {
					bottomAdd = (Image) vector.elementAt(0);
					bottamAddHeight = bottomAdd.getHeight() + 2;
					bottomAddURL = (String) vector.elementAt(1);
					System.out.println("bottomAddURL recive " + bottomAddURL);
				}
			}
			repaint();
			count = count + 1;
		} catch (Exception e) {
		}
	}

	public void adsReceivedError(int repCode) {
	}

	// start animation of flowers
	public void startTimer() {
		// Guard so repeated calls never start a second timer.
		if (animation == null) {
			animation = new Animation();
			timer = new Timer();
			timer.schedule(animation, 0, 100);
			// timer class working between every 100 ms
		}
	}

	// genrate flowers
	private void genrateFlower() {
		flowerGenrateCounter++;
		// Only every third call may spawn a flower. Each spawn fills at most one empty slot, so no
		// more than MAXNUMFLOWER flowers exist at once.
		if (flowerGenrateCounter % 3 == 0) {
			for (int i = 0; i < MAXNUMFLOWER; i++) {
				if (flower[i] == null) {
					int xcord1 = CommanFunctions.randam(0, screenWidth - 50);
					// Starts above the top edge so the flower slides into view.
					int ycord1 = -30;
					speed = CommanFunctions.randam(lowerspeedLimit, higherspeedLimit);
					// The upper bound grows with progress. In catchFlower, indices above 6 count
					// as insects.
					index = CommanFunctions.randam(0, higherIndex);
					flower[i] = new Flower(xcord1, ycord1, speed, index);
					break;
				}
			}
		}
	}

	// paint the game screen
	protected void paint(Graphics g) {
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, getWidth(), getHeight());

		// Screen 0 is active play and screen 1 is game over.
		if (screen == 0) {
			g.drawImage(GameBackgraund, 0, 0, Graphics.TOP | Graphics.LEFT);

			bucketobj.paint(g);
			if (MainCanvas.isTouchEnable == true) {
				g.drawImage(imgright, screenWidth, (screenHeight - bottamAddHeight),
						Graphics.BOTTOM | Graphics.RIGHT);

				g.drawImage(imgleft, 0, (screenHeight - bottamAddHeight), Graphics.BOTTOM
						| Graphics.LEFT);
			}
			bucketobj.paint(g);
			drawInfo(g);
			drawFlower(g);
			drawTop(g);
			drawBottom(g, 0);
			if (MainCanvas.isTouchEnable == true) {
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.BOTTOM
						| Graphics.RIGHT);
			}
		}

		// A level banner shows only while the catch count equals that exact value. When screen is
		// 1, each chain whose milestone is not met draws the game-over screen.
		if (catchedFlorwer == 20) {
			g.drawString("Level 2", screenWidth / 2, screenHeight / 2,
					Graphics.TOP | Graphics.HCENTER);
		} else if (screen == 1) {
			gameOver(g);
		}
		if (catchedFlorwer == 30) {
			g.drawString("Level 3", screenWidth / 2, screenHeight / 2,
					Graphics.TOP | Graphics.HCENTER);
		} else if (screen == 1) {
			gameOver(g);
		}
		if (catchedFlorwer == 40) {
			g.drawString("Level 4", screenWidth / 2, screenHeight / 2,
					Graphics.TOP | Graphics.HCENTER);
		} else if (screen == 1) {
			gameOver(g);
		}
		if (catchedFlorwer == 50) {
			g.drawString("Level 5", screenWidth / 2, screenHeight / 2,
					Graphics.TOP | Graphics.HCENTER);
		} else if (screen == 1) {
			gameOver(g);
		}

		// Five insects end the game. The flag is set after drawing, so spawning and catching stop
		// from the next timer tick.
		if (insectCount == 5) {
			gameOver(g);
			screen = 1;
		}
	}
	private void drawInfo(Graphics g) {
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, getWidth(), fontHeight);

		g.setColor(Color.MAGENTA);
		// The divider sits at one sixth of the height. Caught and missed counts are drawn at one
		// tenth.
		g.drawLine(0, screenHeight / 6, screenWidth, screenHeight / 6);

		g.setColor(Color.BLACK);
		g.drawString("" + catchedFlorwer, 1, screenHeight / 10, Graphics.TOP
				| Graphics.LEFT);
		g.drawString("" + missedFlorwer, screenWidth, screenHeight / 10,
				Graphics.TOP | Graphics.RIGHT);
	}
	// paint flowers
	private void drawFlower(Graphics g) {
		for (int i = 0; i < MAXNUMFLOWER; i++) {
			if (flower[i] != null) {
				flower[i].paint(g);
				// check if missed flowers
				if (flower[i].getYcord() > screenHeight) {
					missedFlorwer++;
					if (missedFlorwer == 20) {
						screen = 1;// call gameover screen
					}
					flower[i] = null;// destroy old flower
				}
			}
		}
	}

	// catch flowers
	private void catchFlower() {
		for (int i = 0; i < MAXNUMFLOWER; i++) {
			// if flower collide with bucket destroy flower and increse
			// catched flowers. The frames' bounds are compared, not their pixels: MicroEmulator's
			// pixel-level test looks for any frame but the first outside the image, and throws.
			if (flower[i] != null
					&& flower[i].spriteImg.collidesWith(bucketobj.spriteImg, false)) {
				System.out.println("collide with flower");
				catchedFlorwer++;
				// increase bucket size
				if (catchedFlorwer % 4 == 0 && bucketobj.spriteIndex < 4) {
					bucketobj.spriteIndex++;
				}

				// Five points per catch, so 12 catches give 60.
				point = catchedFlorwer * 5;
				// count caught insects
				if (flower[i].getIndex() > 6
						&& flower[i].spriteImg.collidesWith(bucketobj.spriteImg, false)) {
					isInsectColide = true;
					insectCount++;
				}
				// increase flower index to chatch dangerous insects and increase the
				// speed of falling object
				if (catchedFlorwer < 20) {
					higherIndex = 7;
				}

				// These checks are not exclusive. At 40 catches both the %20 and %40 blocks run,
				// so the speed limits rise by 2 and higherIndex ends at 11. At 60, the %20 and %30
				// blocks leave it at 9.
				if (catchedFlorwer % 20 == 0) {
					higherIndex = 8;
					bucketobj.spriteIndex = 0;
					lowerspeedLimit += 1;
					higherspeedLimit += 1;
				}
				if (catchedFlorwer % 30 == 0) {
					higherIndex = 9;
					bucketobj.spriteIndex = 0;
					lowerspeedLimit += 1;
					higherspeedLimit += 1;
				}
				if (catchedFlorwer % 40 == 0) {
					higherIndex = 11;
					bucketobj.spriteIndex = 0;
					lowerspeedLimit += 1;
					higherspeedLimit += 1;
				}
				if (catchedFlorwer % 50 == 0) {
					higherIndex = 12;
					lowerspeedLimit += 1;
					bucketobj.spriteIndex = 0;
					higherspeedLimit  += 1;
				}
				// Freeing the slot lets genrateFlower refill it.
				flower[i] = null;
			}
		}
	}

	// gameOver screen
	public void gameOver(Graphics g) {
		g.setColor(0xa0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xff0000);

		g.drawString("GAME OVER", screenWidth / 2, screenHeight / 2,
				Graphics.TOP | Graphics.HCENTER);

		g.drawString("Play again", 0, screenHeight, Graphics.BOTTOM
				| Graphics.LEFT);
		g.drawString("Back", screenWidth, screenHeight, Graphics.BOTTOM
				| Graphics.RIGHT);
	}

	public void drawTop(Graphics graphics) {
		if (topAdd != null) {
			if (isTopSelected) {
				graphics.setColor(Constants.selectedAdsColorCode);
				graphics.fillRect(0, 0, screenWidth, topAdd.getHeight() + 5);
			}// end if
			graphics.drawImage(topAdd, screenWidth / 2, 1, Graphics.TOP
					| Graphics.HCENTER);
		}// end if
	}// end function

	public void drawBottom(Graphics graphics, int cord) {
		this.cord1 = cord;
		if (bottomAdd != null) {
			if (isBottamSelected) {
				graphics.setColor(150, 200, 0);
				// The highlight band extends 2 px past the ad image above and below.
				graphics.fillRect(0, (screenHeight - (bottomAdd.getHeight() + cord)
						- 2), screenWidth, (bottomAdd.getHeight() + 4));
			}// end if
			System.out.println("in ");
			graphics.drawImage(bottomAdd, screenWidth / 2, screenHeight - cord,
					Graphics.BOTTOM | Graphics.HCENTER);
		}// end if
	}

	protected void keyPressed(int keyCode) {
		System.out.println("keyPressed*************" + keyCode);

		switch (keyCode) {
			// The right soft key returns to the main screen, the left soft key restarts, and OK opens
			// the selected ad's URL.
			case Constants.RIGHT_SOFT_KEY: {
				GameMidlet.midletObject.callMainScreen();
				screen = 0;
				break;
			}

			case Constants.LEFT_SOFT_KEY: {
				screen = 0;
				reset();
				break;
			}
			case Constants.OK_KEY: {

				if (isTopSelected) {
					GameMidlet.midletObject.iOpenUrl(topAddURL);
				} else if (isBottamSelected) {
					GameMidlet.midletObject.iOpenUrl(bottomAddURL);
				}
				break;
			}
			case Constants.RIGHT_KEY: {
				if (xcord < getWidth() - 30) {
					xcord = xcord + 5;
				}
				// Horizontal keys clear ad selection. Down selects the bottom ad and up selects the
				// top ad.
				isBottamSelected = false;
				isTopSelected = false;
				break;
			}
			case Constants.LEFT_KEY: {
				if (xcord > 30) {
					xcord = xcord - 5;
				}
				isBottamSelected = false;
				isTopSelected = false;
				break;
			}
			case Constants.DOWN_KEY: {
				if (ycord < getHeight()) {
					ycord = ycord + 5;
				}
				isBottamSelected = true;
				isTopSelected = false;
				break;
			}

			case Constants.UP_KEY:
				if (ycord > 0) {
					ycord = ycord - 5;
				}
				isBottamSelected = false;
				isTopSelected = true;

				break;

			default:
				// do nothing
				break;
		}// end switch
		// Every key, handled above or not, is also passed to the bucket.
		bucketobj.keyPressed(keyCode);
		repaint();
	}

	// Releases the direction
	protected void keyReleased(int keyCode) {

		super.keyReleased(keyCode);
		dir = 0;
	}

	// handle touch on arrows, back button and adds
	public void pointerPressed(int x, int y) {

		// On the game-over screen a tap on "Play again" plays again, as the left soft key does.
		if (screen == 1 && x < Font.getDefaultFont().stringWidth("Play again")
				&& y > screenHeight - Font.getDefaultFont().getHeight()) {
			keyPressed(Constants.LEFT_SOFT_KEY);
			return;
		}
		// Arrow hit areas sit just above the bottom ad. The right-arrow test also uses the left
		// arrow's width.
		if (x < imgleft.getWidth()
				&& y > (screenHeight - (bottamAddHeight + imgleft.getHeight()))
				&& y < screenHeight - bottamAddHeight) {
			keyPressed(Constants.LEFT_KEY);
		}

		if (x > (screenWidth - imgleft.getWidth())
				&& y > (screenHeight - (bottamAddHeight + imgleft.getHeight()))
				&& y < screenHeight - bottamAddHeight) {
			keyPressed(Constants.RIGHT_KEY);
		}
		// The back button takes priority. Ad taps are checked only outside its area.
		if (x > (screenWidth - backButton.getWidth())
				&& y > (screenHeight - backButton.getHeight())) {
			GameMidlet.midletObject.callMainScreen();
		} else {
			if (topAdd != null && y > 1 && y < 1 + topAdd.getHeight()) {
				GameMidlet.midletObject.iOpenUrl(topAddURL);
			}

			if (bottomAdd != null && y > (screenHeight - bottamAddHeight)) {
				GameMidlet.midletObject.iOpenUrl(bottomAddURL);
			}
		}
	}

	// work for timer
	public void timerWork() {
		// Spawning and catching happen only during play, but the bucket moves and the screen
		// repaints on every tick.
		if (screen == 0) {
			genrateFlower();
			catchFlower();
		}
		bucketobj.move();
		repaint();
	}

	// reset
	public void reset() {

		catchedFlorwer = 0;
		missedFlorwer = 0;
		lowerspeedLimit = 2;
		higherspeedLimit = 4;
		insectCount = 0;
		point = 0;
		// Restored to 7, not the initial 6.
		higherIndex = 7;
		destroyAllFlower();
	}

	// destory all flower
	private void destroyAllFlower() {
		for (int i = 0; i < MAXNUMFLOWER; i++) {
			flower[i] = null;
		}
	}
}
