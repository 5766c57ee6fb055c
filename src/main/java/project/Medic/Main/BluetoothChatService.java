/*
 * Runs one Bluetooth RFCOMM link at a time as a small state machine that moves from none to listen
 * to connecting to connected. start() runs an AcceptThread that waits for a peer, and connect()
 * runs a ConnectThread that dials a device. When either thread succeeds, connected() replaces it
 * with a ConnectedThread that reads the socket. All thread fields and the state are changed only
 * under the object's lock. Each thread passes itself to connected() or lost(), so a thread that
 * has been replaced or cancelled finds it is no longer current and its result is dropped.
 */
package project.Medic.Main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * The Bluetooth link of the chat: listens for a device, connects to one, and reads and writes over
 * the RFCOMM socket on its own threads, telling the chat screen through its Handler.
 */
public class BluetoothChatService {
	/**
	 * These what-codes are the ones BluetoothChat's handler switches on; for MESSAGE_STATE_CHANGE
	 * the new state travels in arg1.
	 */
	public static final int MESSAGE_STATE_CHANGE = 1;
	public static final int MESSAGE_READ = 2;
	public static final int MESSAGE_WRITE = 3;
	public static final int MESSAGE_DEVICE_NAME = 4;
	public static final int MESSAGE_TOAST = 5;
	public static final int STATE_NONE = 0;
	public static final int STATE_LISTEN = 1;
	public static final int STATE_CONNECTING = 2;
	public static final int STATE_CONNECTED = 3;
	private static final String NAME = "MedicChat";
	private static final UUID MY_UUID = UUID.fromString("5d2c7e1a-8b43-4f6e-9a1d-3c7b0e4f2a91");
	private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
	private final Handler handler;
	private AcceptThread acceptThread;
	private ConnectThread connectThread;
	private ConnectedThread connectedThread;
	/**
	 * Read and written only from synchronized methods, because the worker threads reach it through
	 * connected() and lost().
	 */
	private int state = STATE_NONE;

	public BluetoothChatService(Handler handler) {
		this.handler = handler;
	}

	public synchronized int getState() {
		return state;
	}

	/**
	 * Every caller already holds the lock, so the state change and its message to the chat happen
	 * together.
	 */
	private void setState(int state) {
		this.state = state;
		handler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
	}

	/** Drops any connection and listens for an incoming one. */
	public synchronized void start() {
		// cancel closes any old socket first. This makes a blocked accept, connect or read in an
		// old thread throw, so that thread ends.
		cancel();
		try {
			acceptThread = new AcceptThread(adapter.listenUsingRfcommWithServiceRecord(NAME, MY_UUID));
			acceptThread.start();
		} catch (IOException e) {
		}
		setState(STATE_LISTEN);
	}

	public synchronized void connect(BluetoothDevice device) {
		cancel();
		connectThread = new ConnectThread(device);
		connectThread.start();
		setState(STATE_CONNECTING);
	}

	public synchronized void stop() {
		cancel();
		setState(STATE_NONE);
	}

	/**
	 * The write runs on the caller's thread while holding the lock. The MESSAGE_WRITE echo is sent
	 * only if the write did not throw.
	 */
	public synchronized void write(String message) {
		if (connectedThread == null) return;
		try {
			connectedThread.socket.getOutputStream().write(message.getBytes());
			handler.obtainMessage(MESSAGE_WRITE, message).sendToTarget();
		} catch (IOException e) {
		}
	}

	/**
	 * Closing a socket unblocks the thread waiting on it. Setting the fields to null means that
	 * thread's later call to connected() or lost() sees it is no longer current and does nothing.
	 */
	private void cancel() {
		if (acceptThread != null) close(acceptThread.server);
		if (connectThread != null) close(connectThread.socket);
		if (connectedThread != null) close(connectedThread.socket);
		acceptThread = null;
		connectThread = null;
		connectedThread = null;
	}

	/** Takes over the socket that from, the accept or connect thread, got, unless it was stopped. */
	private synchronized void connected(Thread from, BluetoothSocket socket, BluetoothDevice device) {
		// For example, stop() during a connect sets connectThread to null; when that thread's
		// connect later succeeds, it lands here and its socket is closed instead of kept.
		if (from != acceptThread && from != connectThread) {
			close(socket);
			return;
		}
		// connectThread is cleared before cancel so the socket just handed over is not closed. An
		// AcceptThread has only its server socket closed, which ends further accepts.
		connectThread = null;
		cancel();
		connectedThread = new ConnectedThread(socket);
		connectedThread.start();
		handler.obtainMessage(MESSAGE_DEVICE_NAME, device.getName()).sendToTarget();
		setState(STATE_CONNECTED);
	}

	/** Tells the chat why the link that from ran has ended and listens again, unless it was stopped. */
	private synchronized void lost(Thread from, String text) {
		// AcceptThread never calls this method. For example, stop() closes the connected socket
		// and the read throws; connectedThread is then null, so the method returns and listening
		// does not restart.
		if (from != connectThread && from != connectedThread) return;
		handler.obtainMessage(MESSAGE_TOAST, text).sendToTarget();
		// start() cancels first, which closes the socket of the thread that just ended.
		start();
	}

	private static void close(Closeable c) {
		try {
			if (c != null) c.close();
		} catch (IOException e) {
		}
	}

	private class AcceptThread extends Thread {
		final BluetoothServerSocket server;

		AcceptThread(BluetoothServerSocket server) {
			this.server = server;
		}

		public void run() {
			try {
				BluetoothSocket socket = server.accept();
				connected(this, socket, socket.getRemoteDevice());
			} catch (IOException e) {
			}
		}
	}

	private class ConnectThread extends Thread {
		final BluetoothDevice device;
		/**
		 * The field is volatile because run assigns the socket while cancel, on another thread,
		 * may read it to close it.
		 */
		volatile BluetoothSocket socket;

		ConnectThread(BluetoothDevice device) {
			this.device = device;
		}

		public void run() {
			// Discovery is stopped before connecting, as the Bluetooth API advises, because an
			// active scan slows the connection.
			adapter.cancelDiscovery();
			try {
				socket = device.createRfcommSocketToServiceRecord(MY_UUID);
				socket.connect();
				connected(this, socket, device);
			} catch (IOException e) {
				// close ignores null, which covers a failure inside
				// createRfcommSocketToServiceRecord before any socket exists.
				close(socket);
				lost(this, "Unable to connect device");
			}
		}
	}

	private class ConnectedThread extends Thread {
		final BluetoothSocket socket;

		ConnectedThread(BluetoothSocket socket) {
			this.socket = socket;
		}

		public void run() {
			byte[] buffer = new byte[1024];
			int bytes;
			try {
				InputStream in = socket.getInputStream();
				// read returns -1 at end of stream, which ends the loop. Each chunk of up to 1024
				// bytes becomes one String in the platform charset, so a multi-byte character can
				// be split at a chunk edge.
				while ((bytes = in.read(buffer)) > 0) {
					handler.obtainMessage(MESSAGE_READ, new String(buffer, 0, bytes)).sendToTarget();
				}
			} catch (IOException e) {
			}
			// Reached after both end of stream and an IOException, so every way this thread can
			// end is reported.
			lost(this, "Device connection was lost");
		}
	}
}
