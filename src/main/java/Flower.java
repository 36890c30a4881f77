/*
 * Falling item drawn as one frame of a twelve-frame sprite strip. Each paint draws it at (x, y1)
 * and then moves it down by speed, so drawing also advances its position. Callers read the
 * position and frame through the getters and can reset the height with setYcord.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Flower {
	public Image img;
	public int x;
	public int y1;
	int speed;
	public Sprite spriteImg;

	int index;

	public Flower(int xcord, int ycord, int speed, int indx) {

		x = xcord;
		y1 = ycord;
		this.speed = speed;
		index = indx;
		System.out.println("x "+x+" y "+y1+" s "+speed+" index "+index);
		

		
		try {
			img = Image.createImage("/Flower&Insects_1.png");

			// Each frame is a twelfth of the strip's width, so index must be 0 to 11 or setFrame
			// throws.
			spriteImg = new Sprite(img, img.getWidth() / 12, img.getHeight());
		

		} catch (Exception ex) {
			System.out.println("ex in s"+ex);
		}
	}

	protected void paint(Graphics g) {
		spriteImg.setPosition(x, y1);
		spriteImg.setFrame(index);
		spriteImg.paint(g);
		// Moved after drawing, so the next paint draws it speed pixels lower than this one.
		y1 += speed;

	}
	
	public int getYcord(){
		return y1;
	}
	public int getIndex(){
		return index;
	}
	public void setYcord(int ycord){
		y1=ycord;
	}
}
