// Stand-in for the maker's data server, which is not here. It listens on a loopback port and
// speaks the socket protocol written out in rd.common.uploadsocket.ClasNetOp: command 0x01 runs
// the SQL a frame carries, with the frame's trailing bytes bound to its '?', on an H2 database in
// MySQL mode holding rd_data.rd_t91; command 0x03 sends a file from the folder it is given.
package standin.server;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Request: "RD", 0x01, command, big-endian total length (4-7), device id (8-20), device type (21),
 * version (22-24), checksum (25, the sum of every other byte), big-endian text length (26-27),
 * the text (SQL or file path) from 28, then the data. Reply: "RD", big-endian total length (2-5),
 * checksum at 16, then the answer from 17: "ERR00" or "ErrNN" for an upload, the file itself
 * (or "ErrNN") for a download, which the app acknowledges with "HELLO".
 */
public class StandInServer implements Runnable {
    private static final Charset GBK = Charset.forName("GBK");
    private static final int HEAD = 28;
    private static final int REPLY_HEAD = 17;

    private final ServerSocket serverSocket;
    private final Connection db;
    private final File files;

    /** port 0 takes a free one; files is the folder that downloads are served from */
    public StandInServer(int port, File files) throws IOException, SQLException {
        this.files = files;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        db = DriverManager.getConnection("jdbc:h2:mem:rd" + System.nanoTime() + ";MODE=MySQL;DB_CLOSE_DELAY=-1");
        try (Statement st = db.createStatement()) {
            st.execute("CREATE SCHEMA rd_data");
            st.execute("CREATE TABLE rd_data.rd_t91 (id INT AUTO_INCREMENT PRIMARY KEY, strDevNO VARCHAR(32),"
                    + " strProjName VARCHAR(64), strTaskNO VARCHAR(64), strGJNO VARCHAR(64), strTestTime VARCHAR(32),"
                    + " strUpTime VARCHAR(32), nDataType INT, bGjData BLOB)");
        }
    }

    /** java standin.server.StandInServer PORT FOLDER: serves until stopped */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("stand-in server on 127.0.0.1:" + server.getPort());
        server.run();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The database the uploads land in. */
    public Connection getDatabase() {
        return db;
    }

    public Thread start() {
        Thread thread = new Thread(this, "stand-in server");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                serve(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                // a client that went away; take the next one
            }
        }
    }

    private void serve(InputStream in, OutputStream out) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] head = new byte[8];
        data.readFully(head);
        int total = ((head[4] & 0xff) << 24) | ((head[5] & 0xff) << 16) | ((head[6] & 0xff) << 8) | (head[7] & 0xff);
        if (head[0] != 'R' || head[1] != 'D' || head[2] != 1 || total < HEAD) {
            reply(out, "Err01".getBytes(GBK));
            return;
        }
        byte[] frame = new byte[total];
        System.arraycopy(head, 0, frame, 0, 8);
        data.readFully(frame, 8, total - 8);
        if (frame[25] != checksum(frame, 25)) {
            reply(out, "Err08".getBytes(GBK));
            return;
        }
        int textLength = ((frame[26] & 0xff) << 8) | (frame[27] & 0xff);
        if (HEAD + textLength > total) {
            reply(out, "Err10".getBytes(GBK));
            return;
        }
        String text = new String(frame, HEAD, textLength, GBK);
        if (frame[3] == 0x01) {
            byte[] blob = new byte[total - HEAD - textLength];
            System.arraycopy(frame, HEAD + textLength, blob, 0, blob.length);
            reply(out, upload(text, blob).getBytes(GBK));
        } else if (frame[3] == 0x03) {
            File file = new File(files, text.replace('\\', File.separatorChar));
            if (!file.isFile()) {
                reply(out, "Err16".getBytes(GBK));
                return;
            }
            reply(out, Files.readAllBytes(file.toPath()));
            data.readFully(new byte[5]);
        } else {
            reply(out, "Err11".getBytes(GBK));
        }
    }

    private String upload(String sql, byte[] blob) {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            if (st.getParameterMetaData().getParameterCount() > 0) {
                st.setBytes(1, blob);
            }
            st.executeUpdate();
            return "ERR00";
        } catch (SQLException e) {
            return "Err13";
        }
    }

    private static void reply(OutputStream out, byte[] answer) throws IOException {
        byte[] reply = new byte[REPLY_HEAD + answer.length];
        reply[0] = 'R';
        reply[1] = 'D';
        reply[2] = (byte) (reply.length >> 24);
        reply[3] = (byte) (reply.length >> 16);
        reply[4] = (byte) (reply.length >> 8);
        reply[5] = (byte) reply.length;
        System.arraycopy(answer, 0, reply, REPLY_HEAD, answer.length);
        reply[16] = checksum(reply, 16);
        out.write(reply);
        out.flush();
    }

    private static byte checksum(byte[] data, int skip) {
        int sum = 0;
        for (int i = 0; i < data.length; i++) {
            if (i != skip) {
                sum += data[i] & 0xff;
            }
        }
        return (byte) sum;
    }
}
