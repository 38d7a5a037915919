// Stand-in for the thickness gauge, a device that is not here. It speaks the Bluetooth protocol
// written out in rd.common.Thread.Bt_ReadDataThread over a pair of streams (under Robolectric, the
// shadow Bluetooth socket's), and serves the folders and record files it is given. Every answer is
// computed from the request and those files.
package standin.gauge;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Packet layout, both directions: "RD", version 1, big-endian length (header included) at 3-4,
 * packet number at 5-6, command at 7, data type at 8, checksum (sum of every other byte) at 9,
 * payload from 10. Commands: 0x07 packet length, 0x01 device type, 0x02 device number, 0x05
 * packet count and 0x06 content of folder names (type 0), one folder's file records (type 1) and
 * one file's content (type 2).
 */
public class StandInGauge implements Runnable {
    private static final Charset GBK = Charset.forName("GBK");
    private static final int HEAD = 10;

    private final String devType;
    private final String devNo;
    private final DataInputStream fromApp;
    private final OutputStream toApp;
    private final Map<String, List<GaugeFile>> folders = new LinkedHashMap<>();
    private int packetLength = 1024;
    private volatile boolean running;

    private static class GaugeFile {
        String name;
        byte[] time;
        byte[] content;
    }

    public StandInGauge(String devType, String devNo, InputStream fromApp, OutputStream toApp) {
        this.devType = devType;
        this.devNo = devNo;
        this.fromApp = new DataInputStream(fromApp);
        this.toApp = toApp;
    }

    /** time: year (two digits), month, day, hour, minute, second */
    public synchronized void addFile(String folder, String name, int[] time, byte[] content) {
        GaugeFile file = new GaugeFile();
        file.name = name;
        file.time = new byte[6];
        for (int i = 0; i < 6; i++) {
            file.time[i] = (byte) time[i];
        }
        file.content = content;
        if (!folders.containsKey(folder)) {
            folders.put(folder, new ArrayList<GaugeFile>());
        }
        folders.get(folder).add(file);
    }

    public Thread start() {
        running = true;
        Thread thread = new Thread(this, "stand-in gauge");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        byte[] head = new byte[HEAD];
        try {
            while (running) {
                fromApp.readFully(head);
                if (head[0] != 'R' || head[1] != 'D' || head[2] != 1) {
                    continue;
                }
                int length = ((head[3] & 0xff) << 8) | (head[4] & 0xff);
                byte[] packet = new byte[length];
                System.arraycopy(head, 0, packet, 0, HEAD);
                fromApp.readFully(packet, HEAD, length - HEAD);
                if (packet[9] != checksum(packet)) {
                    continue;
                }
                byte[] payload = new byte[length - HEAD];
                System.arraycopy(packet, HEAD, payload, 0, payload.length);
                answer(packet[7], packet[8], payload);
            }
        } catch (IOException e) {
            running = false;
        }
    }

    private synchronized void answer(byte command, byte type, byte[] payload) throws IOException {
        switch (command) {
            case 0x07:
                packetLength = (payload[0] & 0xff) | ((payload[1] & 0xff) << 8);
                send(0, command, type, payload);
                break;
            case 0x01:
                send(0, command, type, devType.getBytes(GBK));
                break;
            case 0x02:
                send(0, command, type, devNo.getBytes(GBK));
                break;
            case 0x05: {
                int count = items(type, payload).size();
                send(0, command, type, new byte[]{(byte) (count >> 8), (byte) count});
                break;
            }
            case 0x06: {
                List<byte[]> items = items(type, payload);
                for (int i = 0; i < items.size(); i++) {
                    send(i + 1, command, type, items.get(i));
                }
                break;
            }
            default:
                break;
        }
    }

    /** The payloads that answer a 0x06 request, one a packet. */
    private List<byte[]> items(byte type, byte[] request) {
        List<byte[]> items = new ArrayList<>();
        String path = new String(request, GBK).trim();
        if (type == 0) {
            for (String folder : folders.keySet()) {
                items.add(("\\" + folder).getBytes(GBK));
            }
        } else if (type == 1) {
            List<GaugeFile> files = folders.get(path.replace("\\", ""));
            for (int i = 0; files != null && i < files.size(); i++) {
                GaugeFile file = files.get(i);
                ByteArrayOutputStream record = new ByteArrayOutputStream();
                byte[] name = file.name.getBytes(GBK);
                record.write(name, 0, name.length);
                record.write('|');
                record.write(file.time, 0, 6);
                record.write('|');
                int size = file.content.length;
                record.write(new byte[]{(byte) size, (byte) (size >> 8), (byte) (size >> 16), (byte) (size >> 24)}, 0, 4);
                items.add(record.toByteArray());
            }
        } else if (type == 2) {
            String[] parts = path.substring(path.startsWith("\\") ? 1 : 0).split("\\\\", 2);
            List<GaugeFile> files = parts.length == 2 ? folders.get(parts[0]) : null;
            for (int i = 0; files != null && i < files.size(); i++) {
                if (files.get(i).name.equals(parts[1])) {
                    byte[] content = files.get(i).content;
                    int chunk = packetLength - HEAD;
                    for (int start = 0; start < content.length; start += chunk) {
                        byte[] part = new byte[Math.min(chunk, content.length - start)];
                        System.arraycopy(content, start, part, 0, part.length);
                        items.add(part);
                    }
                }
            }
        }
        return items;
    }

    private void send(int number, byte command, byte type, byte[] payload) throws IOException {
        byte[] packet = new byte[HEAD + payload.length];
        packet[0] = 'R';
        packet[1] = 'D';
        packet[2] = 1;
        packet[3] = (byte) (packet.length >> 8);
        packet[4] = (byte) packet.length;
        packet[5] = (byte) (number >> 8);
        packet[6] = (byte) number;
        packet[7] = command;
        packet[8] = type;
        System.arraycopy(payload, 0, packet, HEAD, payload.length);
        packet[9] = checksum(packet);
        toApp.write(packet);
        toApp.flush();
    }

    private static byte checksum(byte[] packet) {
        int sum = 0;
        for (int i = 0; i < packet.length; i++) {
            if (i != 9) {
                sum += packet[i] & 0xff;
            }
        }
        return (byte) sum;
    }
}
