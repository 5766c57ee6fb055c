/*
 * Runs a text chat screen on top of BluetoothChatService. The service reports state changes, sent
 * text, received text, the peer's name and errors through the handler, which updates the title,
 * the message list and the ECG view. If Bluetooth is enabled, onCreate starts the service
 * listening; otherwise it asks the user to enable Bluetooth and starts listening once the user
 * agrees. The connect menu item opens DeviceListActivity, and the address that screen returns is
 * passed to service.connect. The Send button writes the typed text only while the link is
 * connected.
 */
package project.Medic.Main;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

/**
 * The chat with another device over Bluetooth. Messages read from it are listed and handed to the
 * ECG view at the top.
 */
public class BluetoothChat extends Activity implements OnClickListener{

	/**
	 * These request codes tell the two startActivityForResult callers apart inside
	 * onActivityResult.
	 */
	private static final int REQUEST_CONNECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;
	Button ButtonSend;
	EditText EditOut;
	ListView ListIn;
	ECGView ECG;
	ArrayAdapter<String> conversation;
	BluetoothAdapter adapter;
	BluetoothChatService service;
	String deviceName;

	/**
	 * The handler is bound to the main looper because the service posts to it from its own
	 * threads, so every view update here runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case BluetoothChatService.MESSAGE_STATE_CHANGE:
				if (msg.arg1 == BluetoothChatService.STATE_CONNECTED) {
					// deviceName is already set at this point because connected() posts
					// MESSAGE_DEVICE_NAME before the STATE_CONNECTED change, and both messages
					// arrive on this handler in that order.
					setTitle(getString(R.string.title_connected_to, deviceName));
				} else if (msg.arg1 == BluetoothChatService.STATE_CONNECTING) {
					setTitle(R.string.title_connecting);
				} else {
					setTitle(R.string.title_not_connected);
				}
				break;
			case BluetoothChatService.MESSAGE_WRITE:
				conversation.add("Me: " + msg.obj);
				break;
			case BluetoothChatService.MESSAGE_READ:
				conversation.add(deviceName + ": " + msg.obj);
				// Each chunk the service read arrives here as one String, so one text the peer
				// sent may be split across several calls to rhythm.
				ECG.rhythm((String) msg.obj);
				break;
			case BluetoothChatService.MESSAGE_DEVICE_NAME:
				deviceName = (String) msg.obj;
				break;
			case BluetoothChatService.MESSAGE_TOAST:
				Toast.makeText(BluetoothChat.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainchat);
		ButtonSend=(Button)findViewById(R.id.button_send);
		EditOut=(EditText)findViewById(R.id.edit_text_out);
		ListIn=(ListView)findViewById(R.id.in);
		ECG=(ECGView)findViewById(R.id.my_view);
		ButtonSend.setOnClickListener(this);
		conversation = new ArrayAdapter<String>(this, R.layout.message);
		ListIn.setAdapter(conversation);
		// The service is created before the Bluetooth check, so onDestroy can still call stop()
		// after the finish() in the no-adapter branch.
		service = new BluetoothChatService(handler);
		adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
			finish();
		} else if (!adapter.isEnabled()) {
			// Listening is postponed until the user answers; the REQUEST_ENABLE_BT branch of
			// onActivityResult then starts the service or closes the screen.
			startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
		} else {
			service.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		service.stop();
	}

	public void onClick(View target) {
		if(target==this.ButtonSend){
			String message = EditOut.getText().toString();
			// While disconnected, the user only sees a toast and the text stays in the field.
			// Empty text is ignored, and the field is cleared only after write has been called.
			if (service.getState() != BluetoothChatService.STATE_CONNECTED) {
				Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
			} else if (message.length() > 0) {
				service.write(message);
				EditOut.setText("");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// DeviceListActivity sets RESULT_OK only when a device row is picked, and it puts the
		// address under EXTRA_DEVICE_ADDRESS. Any other result leaves the service unchanged.
		if (requestCode == REQUEST_CONNECT_DEVICE && resultCode == RESULT_OK) {
			String address = data.getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
			service.connect(adapter.getRemoteDevice(address));
		} else if (requestCode == REQUEST_ENABLE_BT) {
			if (resultCode == RESULT_OK) {
				service.start();
			} else {
				Toast.makeText(this, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	/** Handle Menu **/
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.option_menu, menu);
		// Both menus go into the same Menu. This method handles the option_menu items, and
		// everything else falls through to MainMenu.
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.secure_connect_scan:
			startActivityForResult(new Intent(this, DeviceListActivity.class), REQUEST_CONNECT_DEVICE);
			return true;
		case R.id.discoverable:
			// Discoverability is requested only when the adapter is not already discoverable. The
			// duration extra is in seconds, so this asks for 300 seconds.
			if (adapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
				Intent discoverable = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
				discoverable.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
				startActivity(discoverable);
			}
			return true;
		default:
			// MainMenu.select returns false for ids it does not know, and those ids then go to the
			// framework's default handling.
			return MainMenu.select(this, item) || super.onOptionsItemSelected(item);
		}
	}
}
