import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions {

	/**
	 * 
	 * @param width
	 *            which is required
	 * @param height
	 *            which is required
	 * @param src :
	 *            which image is given , width and height is required
	 * @return the scaled image, or src if scaling fails
	 */
	/*
	 * This function is used for scale the image according to screen.
	 */
	public static Image scale(Image src, int width, int height) {
		// This is a nearest-neighbour resize: each target pixel copies the source pixel at the
		// same proportional row and column.
		try {

			int srcw = src.getWidth();
			int srch = src.getHeight();
			int[] buf = new int[srcw * srch];
			src.getRGB(buf, 0, srcw, 0, 0, srcw, srch);
			int[] buf2 = new int[width * height];
			for (int y = 0; y < height; y++) {
				int c1 = y * width;
				// Start of the source row to sample. For example, scaling a 100-pixel-high image
				// to 50 reads every second row, so y = 3 reads row 6.
				int c2 = y * srch / height * srcw;
				for (int x = 0; x < width; x++) {
					buf2[c1 + x] = buf[c2 + x * srcw / width];
				}
			}
			return Image.createRGBImage(buf2, width, height, true);
		} catch (Exception e) {
			return src;
		} catch (Error e) {
			return src;
		}
	}

	/**
	 * 
	 * @param base
	 *            is //obtain base in percentage
	 * @param per
	 *            value in percentage
	 * @return calculate percentage and return value
	 */

	public static int getPercentage(int base, int per) {
		// Integer division rounds toward zero, so getPercentage(240, 33) gives 79.
		return (base * per) / 100;
	}

	/**
	 * @return int which generate the randam value
	 * @param end 
	 * @param st 
	 */

	public static int randam(int st, int end) {
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		// Returns a value from st up to end - 1. If end equals st, the modulo throws
		// ArithmeticException.
		return st + (no % (end - st));
	}

	/**
	 * 
	 * @param text
	 *            //obtain string
	 * @param availWidth
	 *            // obtain available width of string
	 * @return splited string
	 */
	public static String[] getTextRows(String text, Font font, int availWidth) {

		char spaceChar = ' ';
		String nextChar = "";
		String rowBreak = "#";
		// Keeps a 5-pixel margin inside the given width.
		availWidth -= 5;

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

			// A '#' right after a space forces a line break.
			nextChar = "";
			if (currIndex < text.length() - 1) {
				nextChar = text.substring(currIndex + 1, currIndex + 2);
			}

			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}
			// Add a line if the width of the current token is larger than the
			// board
			// or the char is # in big text
			if ((currentRowText.length() > 0) && (rowWidth > availWidth)
					|| rowBreak.equalsIgnoreCase(nextChar)) {

				// The token before the '#' closes the current row instead of starting the next
				// one.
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
				// The new row starts with just the token that did not fit, or empty after a '#'.
				rowWidth = rowBreak.equalsIgnoreCase(nextChar) ? 0 : tokenWidth;
			} else {
				if (currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}

				currentRowText.append(currentToken);
			}

			// currIndex equals the length only for the last token, so the loop ends here.
			if (currIndex == text.length()) {
				break;
			}
			if (rowBreak.equalsIgnoreCase(nextChar)) {
				// Skips both the space and the '#' so that neither appears in the output.
				prevIndex = currIndex + 2;

			} else {
				prevIndex = currIndex + 1;
			}

			currIndex = text.indexOf(spaceChar, prevIndex);
			if (currIndex == -1) {
				currIndex = text.length();
			}
		}
		// Empty text adds no row and yields an empty array.
		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());
		}
		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);

		return rowsArray;
	}
}
