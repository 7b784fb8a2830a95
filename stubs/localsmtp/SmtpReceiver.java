/*
 * Stand-in for the mail server that receives the app's feedback mail: a minimal SMTP receiver
 * on this machine (127.0.0.1, the port of the smtp_port setting). Each message received is kept
 * (and printed when run on its own). Run: java -cp target/classes localsmtp.SmtpReceiver [port]
 */
package localsmtp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmtpReceiver implements AutoCloseable {
    /** Each message received: its envelope lines, then its data. */
    public final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
    private final ServerSocket server;

    public SmtpReceiver(int port) throws IOException {
        server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::acceptLoop, "smtp-receiver");
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                session(socket);
            } catch (IOException ignored) {
            }
        }
    }

    private void session(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
        StringBuilder message = new StringBuilder();
        out.print("220 localhost SMTP ready\r\n");
        out.flush();
        for (String line; (line = in.readLine()) != null; ) {
            String command = line.toUpperCase();
            // DATA is taken even with no MAIL and RCPT before it, where standard SMTP replies 503
            // for a bad sequence of commands.
            if (command.startsWith("DATA")) {
                out.print("354 end with .\r\n");
                out.flush();
                for (String data; (data = in.readLine()) != null && !data.equals("."); ) {
                    message.append(data.startsWith("..") ? data.substring(1) : data).append('\n');
                }
                messages.add(message.toString());
                message.setLength(0);
                out.print("250 OK\r\n");
            } else if (command.startsWith("QUIT")) {
                out.print("221 bye\r\n");
                out.flush();
                return;
            } else {
                // Every command but DATA and QUIT, EHLO and unknown ones included, gets 250 OK, so
                // no extensions are announced and no recipient is refused; a standard SMTP server
                // answers EHLO with its extension list and unknown commands with 500.
                if (command.startsWith("MAIL") || command.startsWith("RCPT")) message.append(line).append('\n');
                out.print("250 OK\r\n");
            }
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    /** The port of the smtp_port setting in res/values/config.xml. */
    static int settingPort() throws IOException {
        String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"smtp_port\">(\\d+)<").matcher(config);
        if (!m.find()) throw new IOException("no smtp_port in config.xml");
        return Integer.parseInt(m.group(1));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : settingPort();
        SmtpReceiver receiver = new SmtpReceiver(port);
        System.out.println("SMTP receiver on 127.0.0.1:" + port);
        while (true) {
            System.out.println("---- message ----\n" + receiver.messages.take());
        }
    }
}
