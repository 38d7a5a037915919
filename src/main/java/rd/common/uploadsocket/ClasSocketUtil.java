/*
 * Wraps one TCP socket to a server. The constructor connects with a 5-second timeout and keeps
 * both streams, writeData sends a whole buffer, readResult reads into a caller's buffer, and
 * closeSocket releases the connection. A failed connect is only logged, so the caller learns of it
 * when writeData throws.
 */
package rd.common.uploadsocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 与服务器的TCP连接. 连接失败不抛异常, 之后的读写才失败
 */
public class ClasSocketUtil {
    private Socket m_Socket;
    private OutputStream m_OutputStream;
    public InputStream m_InputStream;

    public ClasSocketUtil(String strIP, int nPort) {
        try {
            m_Socket = new Socket();
            // Connect timeout is 5000 ms; on failure the stream fields stay null.
            m_Socket.connect(new InetSocketAddress(strIP, nPort), 5000);
            m_OutputStream = m_Socket.getOutputStream();
            m_InputStream = m_Socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeData(byte[] bArrData) throws IOException {
        if (m_OutputStream == null) {
            throw new IOException("not connected");
        }
        // The whole array is written, then flush pushes it out at once.
        m_OutputStream.write(bArrData);
        m_OutputStream.flush();
    }

    public int readResult(byte[] bArrBuf, int nOffset, int nLength) throws IOException {
        // Returns the count actually read, which can be less than nLength, or -1 at end of stream,
        // so a caller needing exactly nLength bytes must call again.
        return m_InputStream.read(bArrBuf, nOffset, nLength);
    }

    public void closeSocket() {
        try {
            // Closing the socket also closes both of its streams.
            if (m_Socket != null) {
                m_Socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
