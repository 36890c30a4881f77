/*
 * Timer task that, once the game canvas exists, runs its per-tick update and then asks for a
 * repaint.
 */
import java.util.TimerTask;

public class Animation extends TimerTask {

	public void run() {

		if (GameMidlet.midletObject.mGameCanvas != null) {
			GameMidlet.midletObject.mGameCanvas.timerWork();
			GameMidlet.midletObject.mGameCanvas.repaint();
		}
	}
}
