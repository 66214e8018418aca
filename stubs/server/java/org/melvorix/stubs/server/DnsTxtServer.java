// Stand-in: part of the plain local casino-API server in stubs/server (not a real name server).
package org.melvorix.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/**
 * The domain probe's plain-DNS path on this machine: answers every TXT query (UDP, on 127.0.0.1) with one record holding
 * the API server's base URL, under the asked name. Other query types get an empty answer. The app's
 * dnsjava lookups go to port 53, so a run that points them here starts it on 53.
 */
public final class DnsTxtServer {
    private static final int TYPE_TXT = 16, TYPE_ANY = 255;

    private final Supplier<String> text;
    private DatagramSocket socket;

    public DnsTxtServer(Supplier<String> text) {
        this.text = text;
    }

    public DnsTxtServer start(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::loop, "dns-txt-stub");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    private void loop() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                byte[] reply = answer(buf, in.getLength(), text.get());
                if (reply != null) socket.send(new DatagramPacket(reply, reply.length, in.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (IOException | RuntimeException e) {
                // a malformed or unanswerable packet: drop it and serve the next one
            }
        }
    }

    /** The response to one query packet, or null when it holds no question. */
    static byte[] answer(byte[] q, int len, String txt) {
        if (len < 12 || ((q[4] & 0xff) << 8 | (q[5] & 0xff)) < 1) return null;
        int p = 12;
        while (p < len && q[p] != 0) p += (q[p] & 0xff) + 1;
        int questionEnd = p + 5;
        if (questionEnd > len) return null;
        int qtype = (q[p + 1] & 0xff) << 8 | (q[p + 2] & 0xff);
        boolean txtAsked = qtype == TYPE_TXT || qtype == TYPE_ANY;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(q[0]);
        out.write(q[1]);
        out.write(0x84 | (q[2] & 0x01));          // QR, AA, the asker's RD
        out.write(0x80);                            // RA, rcode 0
        short16(out, 1);
        short16(out, txtAsked ? 1 : 0);
        short16(out, 0);
        short16(out, 0);
        out.write(q, 12, questionEnd - 12);
        if (txtAsked) {
            byte[] data = txt.getBytes(StandardCharsets.US_ASCII);
            short16(out, 0xC00C);                   // the question's name
            short16(out, TYPE_TXT);
            short16(out, 1);                        // IN
            short16(out, 0);
            short16(out, 60);                       // TTL
            short16(out, data.length + 1);
            out.write(data.length);
            out.write(data, 0, data.length);
        }
        return out.toByteArray();
    }

    private static void short16(ByteArrayOutputStream out, int v) {
        out.write((v >> 8) & 0xff);
        out.write(v & 0xff);
    }
}
