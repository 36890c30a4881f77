import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Main menu: Play, Help, Disclaimer, Privacy Policy and Exit. Help and Disclaimer open their
 * text in a ScrollableTextFieldExt with a Back label below it.
 */
public class MainCanvas extends Canvas {

	// Set once any screen is touched, so the game shows its touch buttons.
	public static boolean isTouchEnable = false;

	GameMidlet mmd;

	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	String[] items = { "Play", "Help", "Disclaimer", "Privacy Policy", "Exit" };
	int selected = 0;// index of the chosen item

	ScrollableTextFieldExt textField;// the open text page, null while the menu shows

	public MainCanvas(GameMidlet md) {
		this.setFullScreenMode(true);
		mmd = md;
	}

	// height of one menu row
	int rowHeight() {
		return font.getHeight() + 10;
	}

	// y of the first menu row, so the menu stands in the middle of the screen
	int menuTop() {
		return (getHeight() - rowHeight() * items.length) / 2;
	}

	// height of the bar that holds the Back label
	private int backBarHeight() {
		return font.getHeight() + 6;
	}

	protected void paint(Graphics g) {
		int WW = getWidth();
		int HH = getHeight();
		g.setClip(0, 0, WW, HH);
		g.setFont(font);
		g.setColor(Constants.appThemeColorCode);
		g.fillRect(0, 0, WW, HH);

		if (textField != null) {
			textField.paint(g);
			// the text field leaves its own clip behind
			g.setClip(0, 0, WW, HH);
			g.setColor(Constants.appFontColorCode);
			g.drawLine(0, HH - backBarHeight(), WW, HH - backBarHeight());
			g.drawString("Back", WW - 2, HH - 3, Graphics.BOTTOM | Graphics.RIGHT);
			return;
		}

		for (int i = 0; i < items.length; i++) {
			int y = menuTop() + i * rowHeight();
			if (i == selected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, y, WW, rowHeight());
			}
			g.setColor(Constants.appFontColorCode);
			g.drawString(items[i], WW / 2, y + 5, Graphics.TOP | Graphics.HCENTER);
		}
	}

	// opens the chosen item
	private void select(int item) {
		switch (item) {
		case 0:
			mmd.callGameCanvas();
			break;
		case 1:
			showText(Constants.helpText);
			break;
		case 2:
			showText(Constants.disclaimer);
			break;
		case 3:
			mmd.iOpenUrl(Constants.privacy_Policy);
			break;
		case 4:
			mmd.midpStop();
			break;
		}
	}

	private void showText(String text) {
		textField = new ScrollableTextFieldExt();
		textField.textColor = Constants.appFontColorCode;
		textField.setWidthHeight(getWidth(), getHeight() - backBarHeight());
		textField.setXYCordinate(0, 0);
		textField.setText(text);
		repaint();
	}

	protected void keyPressed(int keyCode) {
		if (textField != null) {
			if (keyCode == Constants.UP_KEY) {
				textField.scrollUp();
			} else if (keyCode == Constants.DOWN_KEY) {
				textField.scrollDown();
			} else if (keyCode == Constants.RIGHT_SOFT_KEY) {
				textField = null;
			}
		} else if (keyCode == Constants.UP_KEY && selected > 0) {
			selected--;
		} else if (keyCode == Constants.DOWN_KEY && selected < items.length - 1) {
			selected++;
		} else if (keyCode == Constants.OK_KEY) {
			select(selected);
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		isTouchEnable = true;
		if (textField != null) {
			// the Back label
			if (y > getHeight() - backBarHeight()
					&& x > getWidth() - (font.stringWidth("Back") + 10)) {
				textField = null;
			}
		} else if (y >= menuTop() && y < menuTop() + rowHeight() * items.length) {
			selected = (y - menuTop()) / rowHeight();
			select(selected);
		}
		repaint();
	}
}
