/**
 * Static values shared across the app: canvas size, raw key codes, record key names, a multi-tap
 * character table, theme colours, help and legal texts, and the word list for the puzzle, where
 * each row pairs a prompt with the answer word.
 */
public class Constants {

	/* Screen Heigth And Width used in application */

	public static int CANVAS_WIDTH = 0;

	/**
	 * Both canvas dimensions start at 0 and are not final, so they hold a real size only after
	 * some code assigns them.
	 */
	public static int CANVAS_HEIGHT = 0;

	/* Key Values Used in Application */

	public static final int UP_KEY = -1;

	/**
	 * These negative values are raw device key codes, not Canvas game actions, and Bucket compares
	 * the key code it receives against them directly.
	 */
	public static final int DOWN_KEY = -2;

	public static final int RIGHT_KEY = -4;

	public static final int LEFT_KEY = -3;

	public static final int OK_KEY = -5;

	public static final int RIGHT_SOFT_KEY = -7;

	public static final int LEFT_SOFT_KEY = -6;

	/**
	 * Digit codes equal the MIDP Canvas KEY_NUM0 to KEY_NUM9 values, which are the character codes
	 * of '0' to '9'.
	 */
	public static final int ZERO_KEY = 48;

	public static final int ONE_KEY = 49;

	public static final int TWO_KEY = 50;

	public static final int THREE_KEY = 51;

	public static final int FOUR_KEY = 52;

	public static final int FIVE_KEY = 53;

	public static final int SIX_KEY = 54;

	public static final int SEVEN_KEY = 55;

	public static final int EIGHT_KEY = 56;

	public static final int NINE_KEY = 57;

	public static final int ASTERIC_KEY = 117;

	/**
	 * 35 is the character code of '#', the same value as Canvas.KEY_POUND.
	 */
	public static final int HASH_KEY = 35;

	public static final int CLEAR_KEY = -8;
	public static final String MENU = "MENU";

	// ******** For Profile **********//

	public static final String PROFILE = "PROFILE";

	public static final String PROFILE_NAME = "Name";

	public static final String CONFERENCE_NUMBER = "Number";

	public static final String CONFERENCE_CODE = "Code";

	public static final String LEADER_PIN = "Pin";

	public static final String NOTES = "Notes";

	// Starting positions of the keys in Small_Latter
	public static final int[] CHARACTER_POSITION_ARRAY = { 0, 2, 32, 36, 40,
			44, 48, 52, 57, 61, 66, 69, 74, 76 };

	/**
	 * Each key's group lists its letters and then its digit, so groups line up with the start
	 * positions above; e.g. "abc2" begins at index 32 and "def3" at index 36.
	 */
	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]"
			+ "^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

	// Color
	public static int appThemeColorCode = 0xffffff;
	/**
	 * 000 is an octal literal equal to 0, so the font colour is black.
	 */
	public static int appFontColorCode = 000;
	public static int selectedAdsColorCode = 0x008000;

	// LinkS

	public static String privacy_Policy = "http://studio.example/privacypolicy.html";
	public static String HelpUS= "If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and enable us to keep you provide more application.";
	public static String disclaimer = "This game is developed purely for fun by Acme Games. All information contianed in application are collected from internet and developer has tried his best for its accurary. But the accuracy of this information is not granteed and user can not challenge the developer for the accuracy legally or in any other way."
		+"All information contianed in application are collected from internet and developer has tried his best for its accurary. But the accuracy of this information is not granteed and user can not challenge the developer for the accuracy legally or in any other way. ";
	public static String helpText = "An English word is presented before you and you have to arrange the word presented to you in a meaning full and valid word.";
	
	
	/**
	 * Each row is {prompt, answer}; answers keep their stored case, e.g. "monkey" is lower-case
	 * while most start with a capital. The comma after the last row is legal Java and adds no
	 * element.
	 */
	public static String[][] qWords = new String[][] { 
		
		
		{ "Identify the word and arrange them", "Baboon" },
		{ "Identify the word and arrange them", "Badger" },
		{ "Identify the word and arrange them", "Bear" },
		{ "Identify the word and arrange them", "Bee" },
		{ "Identify the word and arrange them", "Bird" },
		{ "Identify the word and arrange them", "Butterfly" },
		{ "Identify the word and arrange them", "Camel" },
		{ "Identify the word and arrange them", "Cat" },
		{ "Identify the word and arrange them", "Chicken" },
		{ "Identify the word and arrange them", "Clam" },
		{ "Identify the word and arrange them", "monkey" },
		{ "Identify the word and arrange them", "Crow" },
		{ "Identify the word and arrange them", "Deer" },
		{ "Identify the word and arrange them", "Dinosaur" },
		{ "Identify the word and arrange them", "Dog" },
		{ "Identify the word and arrange them", "Donkey" },
		{ "Identify the word and arrange them", "Dove" },
		{ "Identify the word and arrange them", "Eagle" },
		{ "Identify the word and arrange them", "Fish" },
		{ "Identify the word and arrange them", "Fox" } ,
				
	};

}
