import java.util.TimerTask;

/**
 * Repaints the splash on each tick of its timer.
 */
public class LoadingAnimation extends TimerTask {

	LoadingCanvas loadingCanvas;

	public LoadingAnimation(LoadingCanvas canvas) {
		loadingCanvas = canvas;
	}

	public void run() {
		loadingCanvas.mypaint();
	}
}
