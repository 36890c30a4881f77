/**
 * RGB colour constants in 0xRRGGBB form used by the drawing code.
 */
public interface Color {
	public static final int MAGENTA = 0xff00ff;

	public static final int BLACK = 0x000000;

	public static final int WHITE = 0xffffff;

	public static final int BLUE = 0x0000ff;

}
