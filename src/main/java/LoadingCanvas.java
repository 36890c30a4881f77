/*
 * Full-screen splash canvas that shows a splash image, stretched to the screen unless it is
 * 240x320. A timer schedules a LoadingAnimation for this canvas every 500 ms. Each paint
 * increments count, and after more than five paints with showPrompt set, a prompt bar appears and
 * any key or touch opens the main screen. The delay therefore depends on how often paint runs, not
 * on a clock.
 */
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {
	int HH, WW;
	Timer t;

	Image spalsh;

	Image iFlashScrn;
	int iState = 0;

	GameMidlet mmd;

	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int count = 0;
	public boolean showPrompt = false;

	public LoadingCanvas(GameMidlet md, boolean flg) {

		this.setFullScreenMode(true);
		showPrompt = flg;
		mmd = md;

		HH = this.getHeight();
		WW = this.getWidth();

		try {
			spalsh = Image.createImage("/templateRes/Splash.png");
			// The image is used as-is only at 240x320; any other size is stretched to exactly WW x
			// HH.
			if (HH != 320 || WW != 240) {
				System.out.println("scale image");
				spalsh = CommanFunctions.scale(spalsh, WW,
						HH);
			}
		} catch (Exception ex) {
		}
		startTimer();
	}

	protected void sizeChanged(int w, int h) {
		HH = h;
		WW = w;
		// Rescales the image that is already scaled; if it is null, scale's catch returns that
		// null, and paint then skips it.
		spalsh = CommanFunctions
				.scale(spalsh, w, h);

	}

	void startTimer() {

		// Guard keeps a second call from scheduling a second timer.
		if (t == null) {
			t = new Timer();
			t.schedule(new LoadingAnimation(this), 0, 500);
		}
	}

	void endTimer() {
		System.out.println("call logo");
		if (t != null) {
			t.cancel();
			// Cleared so that a later startTimer can create a new timer.
			t = null;
		}
	}

	public void paint(Graphics g) {

		g.setFont(font);
		// Counts paints, so the later count > 5 check first holds on the sixth paint.
		count++;

		g.setColor(Color.WHITE);
		g.fillRect(0, 0, WW, HH);
		if (spalsh != null){
			g.drawImage(spalsh, WW/2, HH/2, Graphics.HCENTER
				| Graphics.VCENTER);}
			if (showPrompt && count > 5) {

				// Wider screens get a taller bar that also mentions touch; e.g. with a 12 px font
				// the bar is 32 px high and the text starts at HH - 22.
				if (WW > 128) {
					g.setColor(Color.BLACK);

					g.fillRect(0, HH - (font.getHeight() + 20), WW, font.getHeight() + 20);
					g.setColor(Color.WHITE);
					g.drawString("Press Any Key/Touch Screen", WW / 2, HH - (font.getHeight() + 10),
							Graphics.HCENTER | Graphics.TOP);
				} else {
					g.setColor(Color.BLACK);

					g.fillRect(0, HH - (font.getHeight() + 5), WW, (font.getHeight() + 5));
					g.setColor(Color.WHITE);
					g.drawString("Press Any Key", WW / 2, HH - (font.getHeight() + 3),
							Graphics.HCENTER | Graphics.TOP);
				}
			}
	}

	protected void pointerPressed(int x, int y) {

		// Input is ignored until six paints have run, so early presses cannot skip the splash.
		if (count > 5) {

			// A touch marks touch input as available even while showPrompt is false.
			MainCanvas.isTouchEnable = true;

			if (showPrompt) {
				mmd.callMainScreen();
			}
		}
	}

	protected void keyPressed(int keyCode) {
		if (count > 5) {

			if (showPrompt) {
				
				mmd.callMainScreen();
			}
		}
	}

	public void mypaint() {
		repaint();
		// Waits for the pending repaint to finish before returning.
		serviceRepaints();
	}

}
