/*
 * Drives the chat screen under Robolectric. setUp turns the shadow adapter on, openChat reaches
 * the chat the way a user would, and waitFor drains the main looper so that work handed over from
 * connect and read threads lands before any assertion. The first test pairs one device and
 * connects through the device list. It then sends two lines and feeds two back through the shadow
 * socket. The other two tests check the toast shown when sending unconnected and the screen
 * closing when Bluetooth is refused.
 */
package project.Medic.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Bluetooth chat as a user reaches it from the home screen, with Robolectric's Bluetooth
 * shadows standing in for the adapter, the paired device and its socket.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothChatTest {
	private BluetoothAdapter adapter;

	@Before
	public void setUp() {
		adapter = BluetoothAdapter.getDefaultAdapter();
		// Every test starts with Bluetooth on; refusingBluetoothLeaves switches it off again
		// before opening the chat.
		shadowOf(adapter).setEnabled(true);
	}

	/** Presses Chat on the home screen and builds the screen it starts. */
	private ActivityController<BluetoothChat> openChat() {
		MedicActivity home = Robolectric.buildActivity(MedicActivity.class).setup().get();
		home.findViewById(R.id.buttonChat).performClick();
		// The intent the Chat click fired is reused, so the chat is built from exactly what the
		// home screen sends.
		return Robolectric.buildActivity(BluetoothChat.class, shadowOf(home).getNextStartedActivity()).setup();
	}

	/** Runs the main looper until done holds, for at most five seconds. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean()) return;
			// The deadline is checked only after the condition, so a condition that becomes true
			// on the last pass still passes.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// The short sleep gives the chat's background threads time to run between looper
			// drains.
			Thread.sleep(10);
		}
	}

	@Test
	public void connectsToPairedDeviceAndChats() throws Exception {
		// The name set on the device shows up both in the connected title and as the prefix of
		// every incoming line.
		BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:AA:BB");
		shadowOf(device).setName("Partner");
		// With exactly one bonded device, the device list's paired list holds only it, so item 0
		// is Partner.
		shadowOf(adapter).setBondedDevices(Collections.singleton(device));
		ActivityController<BluetoothChat> controller = openChat();
		BluetoothChat chat = controller.get();
		assertEquals(chat.getString(R.string.title_not_connected), chat.getTitle().toString());

		Screens.menu(chat, R.id.secure_connect_scan);
		// The connect menu item starts the device list for a result, and the list is built from
		// that same intent.
		Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
		DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, pick).setup().get();
		shadowOf((ListView) list.findViewById(R.id.paired_devices)).performItemClick(0);
		assertTrue(list.isFinishing());
		// Handing the list's result back to the chat, as the system would, is what starts the
		// connection.
		shadowOf(chat).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		waitFor(() -> "Connected to Partner".equals(chat.getTitle().toString()));

		EditText out = (EditText) chat.findViewById(R.id.edit_text_out);
		for (String text : new String[] {"Hello", "BP 120/80"}) {
			out.setText(text);
			chat.findViewById(R.id.button_send).performClick();
			// The input field is cleared after each send, which shows the chat accepted the line.
			assertEquals("", out.getText().toString());
		}
		// The shadow gives every device one socket, so this is the one the chat connected.
		ShadowBluetoothSocket socket = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID()));
		InputStream sink = socket.getOutputStreamSink();
		// available() counts all bytes the chat wrote. The two sends carry no separator, so they
		// read back joined as "HelloBP 120/80".
		byte[] sent = new byte[sink.available()];
		sink.read(sent);
		assertEquals("HelloBP 120/80", new String(sent));

		ListView in = (ListView) chat.findViewById(R.id.in);
		OutputStream feeder = socket.getInputStreamFeeder();
		String[] incoming = {"RED", "Stable"};
		for (int i = 0; i < 2; i++) {
			// The two sent lines already fill rows 0 and 1, so the first reply must make 3 rows
			// and the second 4.
			int count = 3 + i;
			feeder.write(incoming[i].getBytes());
			feeder.flush();
			waitFor(() -> in.getCount() == count);
		}
		assertEquals("Me: Hello", in.getItemAtPosition(0));
		assertEquals("Me: BP 120/80", in.getItemAtPosition(1));
		assertEquals("Partner: RED", in.getItemAtPosition(2));
		assertEquals("Partner: Stable", in.getItemAtPosition(3));
		controller.destroy();
	}

	@Test
	public void sendingWhileNotConnectedToasts() {
		// Bluetooth is on from setUp but nothing is connected, so the send must be refused with a
		// toast.
		BluetoothChat chat = openChat().get();
		((EditText) chat.findViewById(R.id.edit_text_out)).setText("Hello");
		chat.findViewById(R.id.button_send).performClick();
		assertEquals(chat.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refusingBluetoothLeaves() {
		shadowOf(adapter).setEnabled(false);
		BluetoothChat chat = openChat().get();
		Intent ask = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
		// Answering the enable request with RESULT_CANCELED stands for the user declining to turn
		// Bluetooth on.
		shadowOf(chat).receiveResult(ask, Activity.RESULT_CANCELED, null);
		assertTrue(chat.isFinishing());
		assertEquals(chat.getString(R.string.bt_not_enabled_leaving), ShadowToast.getTextOfLatestToast());
	}
}
