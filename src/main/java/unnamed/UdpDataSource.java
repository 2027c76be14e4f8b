/*
 * Reads a UDP stream, unicast or multicast, from the host and port of a URI. open binds a socket
 * to that address, joins the group when the address is multicast, and sets an 8000 ms receive
 * timeout. read hands out each received datagram in pieces as large as the caller asks, receiving
 * the next one only when the current one is used up. close leaves the group, closes the socket and
 * reports the end of the transfer once. A successful open must come before read.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public final byte[] buffer = new byte[2000];
    /**
     * One 2000-byte buffer is reused for every datagram, and receive cuts any longer datagram to
     * the packet's length.
     */
    public final DatagramPacket packet = new DatagramPacket(buffer, 0, 2000);

    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress groupAddress;
    public Uri uri;

    public boolean opened;

    /**
     * Holds the bytes of the current datagram not yet returned; 0 means the next read must receive
     * a new packet.
     */
    public int remaining;

    public UdpDataSource() {
        super(true);
        remaining = 0;
    }

    @Override
    public final int read(byte[] target, int offset, int readLength) throws DataSourceException {
        // A zero-length request returns 0 without touching the socket or the current packet.
        if (readLength == 0) {
            return 0;
        }
        // Receive a new packet once the previous one has been fully consumed.
        if (remaining == 0) {
            try {
                socket.getClass();
                socket.receive(packet);
                int length = packet.getLength();
                remaining = length;
                bytesTransferred(length);
            } catch (SocketTimeoutException e) {
                // A receive that outlasts the socket timeout and any other I/O failure are
                // reported under different error codes.
                throw new DataSourceException(2002, e);
            } catch (IOException e) {
                throw new DataSourceException(2001, e);
            }
        }
        int length2 = packet.getLength();
        int left = remaining;
        int min = Math.min(left, readLength);
        // Unread bytes sit at the end of the packet, so copying starts at length minus remaining.
        // For example, a 1200-byte datagram read 500 bytes at a time returns bytes 0-499, then
        // 500-999, then 200 bytes from 1000, and the fourth read receives a new packet.
        System.arraycopy(buffer, length2 - left, target, offset, min);
        remaining -= min;
        return min;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        // A URI without a host fails here with NullPointerException before any socket is created.
        host.getClass();
        int port = uri.getPort();
        // transferInitializing runs before socket setup and transferStarted only after it
        // succeeds, so a failed open never reports a started transfer.
        transferInitializing(dataSpec);
        try {
            groupAddress = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(groupAddress, port);
            if (groupAddress.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(inetSocketAddress);
                socket = multicastSocket;
                multicastSocket.joinGroup(groupAddress);
            } else {
                socket = new DatagramSocket(inetSocketAddress);
            }
            // receive waits at most 8000 ms before throwing SocketTimeoutException, which read
            // turns into a DataSourceException.
            socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            throw new DataSourceException(2006, e);
        } catch (IOException e) {
            throw new DataSourceException(2001, e);
        }
        opened = true;
        transferStarted(dataSpec);
        // A datagram stream has no total length known at open, so -1 is returned instead of a byte
        // count.
        return -1;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() {
        uri = null;
        // Leaving the group comes before closing because, in the multicast case, socket and
        // multicastSocket are the same object; a failure to leave is ignored so the socket is
        // still closed.
        MulticastSocket multicastSocket2 = multicastSocket;
        if (multicastSocket2 != null) {
            try {
                InetAddress inetAddress = groupAddress;
                inetAddress.getClass();
                multicastSocket2.leaveGroup(inetAddress);
            } catch (IOException unused) {
            }
            multicastSocket = null;
        }
        DatagramSocket datagramSocket = socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            socket = null;
        }
        groupAddress = null;
        remaining = 0;
        // opened guards transferEnded, so repeated close calls report the end once, and a close
        // after a failed open reports nothing.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }
}
