/*
 * Full-screen blank canvas; paint fills its whole area white, since setColor ignores the top byte.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class AppScreen extends Canvas {
	public AppScreen() {
		this.setFullScreenMode(true);
	}
	protected void paint(Graphics g) {
		g.setColor(0x0fffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
	}

}
