/*
 * Wraps a string into rows that fit a box and draws a scrolled window of those rows with a
 * scrollbar thumb. setWidthHeight must run before setText, because wrapping uses innerWidth and
 * the thumb size uses innerHeight. setText fills textRows, textHeight and the thumb, and resets
 * the scroll. scrollUp and scrollDown move currentY by 25 pixels, and paint draws the rows raised
 * by currentY at the point set by setXYCordinate.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollableTextFieldExt {

	// constants
	final static String VOID_STRING = "";
	final static char SPACE_CHAR = ' ';
	final static int SCROLL_STEP = 25;

	// layout
	public int scrollbarWidth = 4;
	public int scrollbarHeight = 0;
	int scrollbarTop = 0;
	public int scrollbarColor = Color.BLUE;

	public int borderWidth = 1;
	public int borderColor = Color.BLACK;

	public int bgColor = Color.WHITE;

	// text
	public Font textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	public int textColor = Color.WHITE;
	int padding = 1;
	int interline = 2;
	int width = 0;
	int height = 0;
	int innerWidth = 0;
	int innerHeight = 0;
	int currentY = 0;

	// text rows
	int textHeight = 0;
	String[] textRows = null;

	private int xCord;
	private int yCord;

	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
		// Example: a width of 100 leaves 100 - 2 - 2 - 4 = 92 pixels for text, and the scrollbar
		// is drawn just right of them, at x = innerWidth.
		innerWidth = width - 2 * borderWidth - 2 * padding - scrollbarWidth;
		innerHeight = height - 2 * borderWidth - 2 * padding;
	}

	public void setXYCordinate(int xc, int yc) {
		xCord = xc;
		yCord = yc;
	}

	public void paint(Graphics g) {
		g.translate(xCord, yCord);

		// text
		g.setColor(textColor);
		g.setFont(textFont);
		g.translate(borderWidth + padding, borderWidth + padding);

		g.setClip(0, 0, innerWidth, innerHeight);
		if (textRows != null) {
			for (int i = 0; i < textRows.length; i++) {
				// Row i sits at i times the font height plus interline, raised by currentY, and
				// the clip hides the parts outside the inner box.
				g.drawString(textRows[i], 0, i
						* (textFont.getHeight() + interline) - currentY,
						Graphics.TOP | Graphics.LEFT);
			}
		}
		g.setClip(0, 0, width, height);

		// scrollbar, only drawn when it is shorter than height - 15
		if (scrollbarHeight >= height - 15) {
			// do nothing
		} else {
			g.setColor(scrollbarColor);
			g.fillRect(innerWidth, scrollbarTop, scrollbarWidth, scrollbarHeight);
		}

		g.translate(-(borderWidth + padding), -(borderWidth + padding));

		g.translate(-xCord, -yCord);
	}

	public void scrollDown() {
		scroll(SCROLL_STEP);
	}

	public void scrollUp() {
		scroll(-SCROLL_STEP);
	}

	private void scroll(int delta) {
		// scroll text
		currentY += delta;
		if (currentY < 0) {
			currentY = 0;
		} else if (currentY > textHeight - innerHeight) {
			currentY = Math.max(0, textHeight - innerHeight);
		}
		// update scrollbar
		scrollbarTop = innerHeight * currentY / Math.max(1, textHeight);
	}

	public void setText(String text) {
		textRows = getTextRows(text, textFont, innerWidth);
		// Empty text yields no rows and textHeight 0, which leaves the thumb at full height.
		textHeight = textRows.length * (interline + textFont.getHeight());
		scrollbarHeight = Math.min(innerHeight, innerHeight * innerHeight
				/ Math.max(1, textHeight));
		scrollbarTop = 0;
		currentY = 0;
	}

	/**
	 * Splits the text on spaces, and a "!" right after a space ends the row and is dropped.
	 * Example: "ab !cd" gives the rows "ab" and "cd". A word wider than width gets a row of its
	 * own.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		char spaceChar = ' ';
		String nextChar = "";
		String rowBreak = "!";
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();

		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);
		if (currIndex == -1) {
			currIndex = text.length();
		}
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;
		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);
			nextChar = "";
			if (currIndex < text.length() - 1) {
				nextChar = text.substring(currIndex + 1, currIndex + 2);
			}
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}
			// A full row moves the current word onto a new row, but a "!" keeps the word on the
			// row being closed.
			if (currentRowText.length() > 0 && rowWidth > width
					|| rowBreak.equalsIgnoreCase(nextChar)) {
				if (rowBreak.equalsIgnoreCase(nextChar)) {
					if (currentRowText.length() > 0) {
						currentRowText.append(spaceChar);
					}
					currentRowText.append(currentToken);
				}
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);
				if (!rowBreak.equalsIgnoreCase(nextChar)) {
					currentRowText.append(currentToken);
				}
				// The new row begins with the width of the word moved onto it, or empty after a "!".
				rowWidth = rowBreak.equalsIgnoreCase(nextChar) ? 0 : tokenWidth;
			} else {
				if (currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}
			// currIndex is set to text.length() for the last word, so the loop ends here and not
			// through its -1 test.
			if (currIndex == text.length()) {
				break;
			}

			if (rowBreak.equalsIgnoreCase(nextChar)) {
				prevIndex = currIndex + 2;
			} else {
				prevIndex = currIndex + 1;
			}
			currIndex = text.indexOf(spaceChar, prevIndex);
			if (currIndex == -1) {
				currIndex = text.length();
			}
		}
		// The loop adds a row only when it wraps or breaks, so the last row is added here.
		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());
		}

		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}
}
