import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

import com.sun.net.httpserver.HttpServer;

/**
 * Starts GameMidlet in MicroEmulator's headless phone (176x220) with the settings of game.jad,
 * some of them replaced, and reads what the game shows and prints. The record stores are files
 * in a home folder of this JVM's own, so a second start finds what the first one stored.
 */
class Phone {

	// all that the game has printed
	static final StringBuffer printed = new StringBuffer();

	// settings: whole JAD lines, such as "IOF: Yes", each replacing the line of its key
	static void start(String... settings) throws Exception {
		List<String> jad = new ArrayList<String>();
		for (String line : Files.readAllLines(Paths.get("game.jad"))) {
			for (String setting : settings) {
				if (line.startsWith(setting.substring(0, setting.indexOf(':') + 1))) {
					line = setting;
				}
			}
			jad.add(line);
		}
		File file = File.createTempFile("game", ".jad");
		file.deleteOnExit();
		Files.write(file.toPath(), jad);
		if (printed.length() == 0) {
			System.setProperty("user.home", Files.createTempDirectory("phone").toString());
			final PrintStream out = System.out;
			System.setOut(new PrintStream(new OutputStream() {
				public void write(int b) {
					printed.append((char) b);
					out.write(b);
				}
			}, true));
		}
		GameMidlet.display = null;
		Headless.main(new String[] { "--rms", "file", "--appclassloader", "system",
				"--propertiesjad", file.getPath(), "GameMidlet" });
		waitFor("a screen", () -> GameMidlet.display != null && current() != null);
	}

	// settings that turn the ad switch on and point it at server
	static String[] adSwitchAt(HttpServer server) {
		return new String[] { "IOF: Yes", "WWWD: http://localhost:" + server.getAddress().getPort() + "/adswitch" };
	}

	static Displayable current() {
		return GameMidlet.display.getCurrent();
	}

	// waits until the screen shown is a type
	static <T> T shown(final Class<T> type) throws Exception {
		waitFor("a " + type.getName(), () -> type.isInstance(current()));
		return type.cast(current());
	}

	static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !condition.call();) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("waited 10 s for " + what);
			}
			Thread.sleep(50);
		}
	}

	// the splash once its prompt shows, which takes about 3 s
	static LoadingCanvas promptedSplash() throws Exception {
		waitFor("the splash prompt", () -> current() instanceof LoadingCanvas
				&& ((LoadingCanvas) current()).showPrompt && (Integer) field(current(), "count") > 5);
		return (LoadingCanvas) current();
	}

	// a field of the game's own, private ones too
	static Object field(Object owner, String name) throws Exception {
		for (Class<?> type = owner.getClass();; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}
}
