/*
 * Sends one form-encoded POST of SMID=<ConfigValue.SmId> to the URL in ConfigValue.WwwPath and
 * returns the whole reply as a string. One shared instance is made on the first call to instanse
 * and reused after that.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Asks the ad switch server at ConfigValue.WwwPath whether ads are on for this application.
 */
public class HTTPPost {

	private static HTTPPost httpPost;

	public static HTTPPost instanse() {
		if (httpPost == null) {
			httpPost = new HTTPPost();
		}
		return httpPost;
	}

	/**
	 * Posts SMID=<ConfigValue.SmId> and returns the body of the answer.
	 */
	public String HttpByPost() throws IOException {
		HttpConnection connection = (HttpConnection) Connector.open(ConfigValue.WwwPath);
		try {
			// Content-Length is the byte count, not the character count, so SMID=1001 sends 9.
			byte[] body = ("SMID=" + ConfigValue.SmId).getBytes();
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setRequestProperty("Content-Length", "" + body.length);
			OutputStream out = connection.openOutputStream();
			out.write(body);
			out.close();

			// The output stream is closed before the reply is read. A reply of "Yes" is read byte
			// by byte until -1 and gives 3 bytes.
			InputStream in = connection.openInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			int c;
			while ((c = in.read()) != -1) {
				answer.write(c);
			}
			in.close();
			return new String(answer.toByteArray());
		} finally {
			connection.close();
		}
	}
}
