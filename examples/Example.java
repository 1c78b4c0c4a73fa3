/*
 * Builds a JMX command from the command line, with every argument after the operation typed as a
 * String. It serializes the command with the Java serializer into memory and prints the content
 * type, path, port and byte count. It then reads the command back and round-trips a success result
 * that carries the command's name.
 */
import com.syratec.jmx.remoting.http.Constants;
import com.syratec.jmx.remoting.http.impl.JmxCommand;
import com.syratec.jmx.remoting.http.impl.JmxResult;
import com.syratec.jmx.remoting.http.impl.serializers.JmxJavaSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class Example {
	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("usage: Example OPERATION [ARG...]");
			return;
		}
		final JmxJavaSerializer serializer = new JmxJavaSerializer();
		// There is one signature entry per argument after the operation, so with only an operation
		// given both arrays are empty.
		final String[] signature = new String[args.length - 1];
		Arrays.fill(signature, "java.lang.String");
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		serializer.serialize(new JmxCommand(args[0], Arrays.copyOfRange(args, 1, args.length), signature), body);
		System.out.println(serializer.getHttpContentType() + " to /" + Constants.URL_PATH + " on port "
				+ Constants.DEFAULT_HTTP_PORT + ": " + body.size() + " bytes");
		final JmxCommand command = (JmxCommand) serializer.deserialize(new ByteArrayInputStream(body.toByteArray()));
		System.out.println(command);
		// Resetting lets the second round trip read only the result's bytes.
		body.reset();
		serializer.serialize(new JmxResult(true, command.getName()), body);
		System.out.println(serializer.deserialize(new ByteArrayInputStream(body.toByteArray())));
	}
}
