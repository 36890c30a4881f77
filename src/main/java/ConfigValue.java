/**
 * Settings that GameMidlet.readConfig reads from the application properties.
 */
public class ConfigValue {

	public static String AppVer;

	public static String VenderName;

	public static String AppNAme;

	public static String SmId;

	// SMID as a number
	public static int SmIdint;

	// STATS: the path handed to the ad libraries
	public static String OnOffPath;

	// IOF: "No" turns the ad switch server off
	public static String askAdsSwitch;

	public static String Zid;

	public static String innerID;

	// WWWD: the ad switch server
	public static String WwwPath;
}
