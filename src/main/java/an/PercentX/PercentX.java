/*
 * A percent calculator screen whose two number fields take input only from on-screen keypad
 * buttons; the calculate button shows the first number percent of the second. start() builds the
 * layout and wires every button. Digit, point and delete buttons go through add_string, which
 * edits whichever field has focus at its cursor, and the calculate button calls berechnen. An ad
 * SDK started in onCreate shows a wall ad on the exit button and the back key, and an analytics
 * session runs from onStart to onStop.
 */
package an.PercentX;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.airpush.sdk.Airpush;

public class PercentX extends Activity {
	Button calc_button, back_button, exit_button;
	EditText num_txt, num_txt2;
	TextView solution_txt;
	Airpush airpush;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// airpush must be assigned before start() runs, because the exit listener created there
		// calls it.
		airpush = new Airpush(getApplicationContext());
		airpush.startPushNotification(false);
		airpush.startIconAd();

		start();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Opened here and closed in onStop, so the session spans the time the activity is visible.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	public void start() {

		// The layout must be set before the findViewById calls below, which look up views inside
		// it.
		setContentView(R.layout.main);

		calc_button = findViewById(R.id.buttoncalc);
		exit_button = findViewById(R.id.exitbutton);
		num_txt = findViewById(R.id.num);
		num_txt2 = findViewById(R.id.num2);
		// TYPE_NULL keeps the soft keyboard closed; digits come only from the on-screen
		// buttons.
		num_txt.setInputType(InputType.TYPE_NULL);
		num_txt2.setInputType(InputType.TYPE_NULL);

		exit_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				airpush.startSmartWallAd();
				finish();
			}
		});

		calc_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				berechnen();
			}

		});

		// Button listener
		final Button button3 = findViewById(R.id.beins3);
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("1");
			}
		});

		final Button button4 = findViewById(R.id.bzwei3);
		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("2");
			}
		});

		final Button button5 = findViewById(R.id.bdrei3);
		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("3");
			}
		});

		final Button button6 = findViewById(R.id.bvier3);
		button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("4");
			}
		});

		final Button button7 = findViewById(R.id.bfuenf3);
		button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("5");
			}
		});
		final Button button9 = findViewById(R.id.bsechs3);
		button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("6");
			}
		});
		final Button button10 = findViewById(R.id.bsieben3);
		button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("7");
			}
		});
		final Button button11 = findViewById(R.id.bacht3);
		button11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("8");
			}
		});
		final Button button12 = findViewById(R.id.bneun3);
		button12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("9");
			}
		});
		final Button button13 = findViewById(R.id.bnull3);
		button13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("0");
			}
		});
		final Button button14 = findViewById(R.id.bpunkt);
		button14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string(".");
			}
		});
		final Button button8 = findViewById(R.id.bdel);
		button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				add_string("del");
			}
		});

	}

	public void add_string(String input) {
		EditText feld;
		// Whenever the first field lacks focus, including when neither field has focus, input goes
		// to the second field.
		if (findViewById(R.id.num).hasFocus())
			feld = findViewById(R.id.num);
		else
			feld = findViewById(R.id.num2);
		int beg = feld.getSelectionStart();
		// A negative start means there is no cursor position, so the input is appended at the end.
		if (beg < 0)
			beg = feld.getText().toString().length();
		// The delete button passes "del"; any other input is inserted at the cursor, e.g. text
		// "12" with the cursor at 1 and input "5" gives "152" with the cursor at 2.
		if (input != "del") {
			String funk_alt = feld.getText().toString();
			String funk_neu = funk_alt.substring(0, beg) + input
					+ funk_alt.substring(beg, funk_alt.length());
			feld.setText(funk_neu);
			feld.setSelection(beg + 1);
		} else {
			String funk_alt2 = feld.getText().toString();
			// Removes the character before the cursor: "123" with the cursor at 2 becomes "13"
			// with the cursor at 1; at cursor 0, Math.max leaves the text unchanged.
			String funk_neu2 = funk_alt2.substring(0, Math.max(beg - 1, 0))
					+ funk_alt2.substring(beg, funk_alt2.length());
			feld.setText(funk_neu2);
			feld.setSelection(Math.max(beg - 1, 0));
		}
	}

	public void berechnen() {
		// Eingaben wandeln
		String num1 = num_txt.getText().toString();
		String num2 = num_txt2.getText().toString();

		// An empty field counts as 0; text that is no number, such as "." alone, shows Error.
		if (num1.equals(""))
			num1 = "0";
		if (num2.equals(""))
			num2 = "0";

		double antwort;

		TextView solution_txt = findViewById(R.id.status);
		try {
			// First number percent of the second: "20" and "50" give 20 / 100 * 50 = 10.0.
			antwort = Double.parseDouble(num1) / 100 * Double.parseDouble(num2);
		} catch (NumberFormatException e) {
			solution_txt.setText("Error");
			return;
		}
		// Rounds to five decimals: 1/3 scales to 33333.33, rounds to 33333 and divides back to
		// 0.33333.
		antwort = Math.round(antwort * 100000) / 100000.0;

		solution_txt.setText(String.valueOf(antwort));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a held back key shows the ad; super still handles the key, so
		// the activity closes as usual.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			airpush.startSmartWallAd();
		}
		return super.onKeyDown(keyCode, event);
	}

}
