/*
 * Fills a list with the bonded devices when the screen opens. The Scan button, after the location
 * permission is granted on newer systems, registers a receiver and starts discovery, and the
 * receiver adds unbonded devices it finds to a second list. Each row is the device name, a
 * newline, then the address. Tapping a row returns the address to BluetoothChat as the RESULT_OK
 * extra, and the screen's result stays RESULT_CANCELED otherwise.
 */
package project.Medic.Main;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The device picker of the chat: lists the paired devices, scans for others, and returns the
 * address of the one picked.
 */
public class DeviceListActivity extends Activity implements OnClickListener, OnItemClickListener{

	/**
	 * BluetoothChat reads the picked address under this key.
	 */
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";
	Button ButtonScan;
	TextView TitleNew;
	ListView ListPaired;
	ListView ListNew;
	ArrayAdapter<String> newDevices;
	BluetoothAdapter adapter;
	/**
	 * Records whether discover() registered the receiver, so onDestroy unregisters it only then;
	 * unregistering a receiver that was never registered throws IllegalArgumentException.
	 */
	boolean registered;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter set in discover() allows only ACTION_FOUND and ACTION_DISCOVERY_FINISHED,
			// so the else branch means the scan finished. Bonded devices are skipped because the
			// paired list already shows them.
			if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
					newDevices.add(device.getName() + "\n" + device.getAddress());
				}
			} else {
				setTitle(R.string.select_device);
				// The placeholder is added only when the scan found nothing; it has no newline, so
				// onItemClick ignores it.
				if (newDevices.getCount() == 0) newDevices.add(getString(R.string.none_found));
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_list);
		// Set first so that leaving with Back returns RESULT_CANCELED, which BluetoothChat
		// ignores.
		setResult(RESULT_CANCELED);
		ButtonScan=(Button)findViewById(R.id.button_scan);
		TitleNew=(TextView)findViewById(R.id.title_new_devices);
		ListPaired=(ListView)findViewById(R.id.paired_devices);
		ListNew=(ListView)findViewById(R.id.new_devices);
		ButtonScan.setOnClickListener(this);
		ArrayAdapter<String> paired = new ArrayAdapter<String>(this, R.layout.device_name);
		newDevices = new ArrayAdapter<String>(this, R.layout.device_name);
		ListPaired.setAdapter(paired);
		ListNew.setAdapter(newDevices);
		ListPaired.setOnItemClickListener(this);
		ListNew.setOnItemClickListener(this);
		adapter = BluetoothAdapter.getDefaultAdapter();
		for (BluetoothDevice device : adapter.getBondedDevices()) {
			paired.add(device.getName() + "\n" + device.getAddress());
		}
		// A placeholder is added when nothing is bonded.
		if (paired.getCount() == 0) paired.add(getString(R.string.none_paired));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter.cancelDiscovery();
		if (registered) unregisterReceiver(receiver);
	}

	public void onClick(View target) {
		if(target==this.ButtonScan){
			// From API 23, discovery needs ACCESS_FINE_LOCATION granted at runtime. In that case
			// the scan starts from onRequestPermissionsResult instead of here.
			if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
			} else {
				discover();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The scan starts only if the first result is a grant. An empty or denied result leaves
		// the Scan button shown so the user can try again.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) discover();
	}

	private void discover() {
		setTitle(R.string.scanning);
		TitleNew.setVisibility(View.VISIBLE);
		// The Scan button is hidden, so discover runs at most once from a click.
		ButtonScan.setVisibility(View.GONE);
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		registerReceiver(receiver, filter);
		registered = true;
		adapter.startDiscovery();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String info = (String) parent.getItemAtPosition(position);
		// The none_paired and none_found lines are not devices.
		if (info.indexOf('\n') < 0) return;
		adapter.cancelDiscovery();
		Intent intent = new Intent();
		// A row ends with the address, and a colon-separated six-byte Bluetooth address is exactly
		// 17 characters long, so the row's last 17 characters are the address.
		intent.putExtra(EXTRA_DEVICE_ADDRESS, info.substring(info.length() - 17));
		setResult(RESULT_OK, intent);
		finish();
	}
}
