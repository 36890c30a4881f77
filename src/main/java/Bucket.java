/*
 * Player basket drawn from a five-frame sprite strip and placed so the given point is its bottom
 * centre. Left and right keys only set the shared MainGameCanvas.dir flag, and move() then steps x
 * by 5 pixels per call while the basket stays on screen. Up and down change y directly. The right
 * soft key returns to the main screen.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bucket {
	public Image img;
	public int x, y;
	private int imgWidth;
	private int imgHeight;
	Sprite spriteImg;
	public int spriteIndex = 0;
	

	MainGameCanvas mc;

	public Bucket(int xcord, int ycord) {

		x = xcord;
		y = ycord;
		try {
			img = Image.createImage("/Baskets_1.png");

			spriteImg = new Sprite(img, img.getWidth() / 5, img.getHeight());
			imgWidth = img.getWidth() / 5;
			imgHeight = img.getHeight();
			// Shifts the given point to the frame's top-left; e.g. point (120,300) with a 40x30
			// frame gives (100,270).
			y -= imgHeight;
			x -= imgWidth / 2;

		} catch (Exception ex) {
			
		}
	}

	protected void paint(Graphics g) {
		// The reference pixel stays at the Sprite default (0,0), so x,y is the top-left corner.
		spriteImg.setRefPixelPosition(x, y);
		spriteImg.setFrame(spriteIndex);
		spriteImg.paint(g);
		

	}

	protected void keyPressed(int keyCode) {

		switch (keyCode) {
		
		case Constants.RIGHT_KEY:
			if (x + imgWidth < MainGameCanvas.screenWidth) {
				MainGameCanvas.dir =1;
			}
			break;
			
		case Constants.LEFT_KEY:
			if (x > 0) {
				MainGameCanvas.dir=2;
			}
			break;
			
		case Constants.DOWN_KEY:
			if (y + imgHeight < MainGameCanvas.screenHeight) {
				y += 5;
			}
			break;
			
		case Constants.UP_KEY:
			if (y > 0) {
				y -= 5;
			}
			break;
			
		case Constants.RIGHT_SOFT_KEY:
			GameMidlet.midletObject.callMainScreen();
			break;
		
		}
	}
	public void move(){
		
		if(MainGameCanvas.dir==1){
			if (x + imgWidth < MainGameCanvas.screenWidth)
			x+=5;
		}else if(MainGameCanvas.dir==2){
			if(x>0){
			x-=5;
			}
		}
	}
}
