/*
 * Drives the PercentX activity under Robolectric, pressing its buttons through performClick and
 * reading back the two input fields and the status text. Each test gets a fresh activity from
 * start(), so text and focus never carry over between tests.
 */
package an.PercentX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PercentXTest {

	private ActivityController<PercentX> controller;
	private PercentX activity;
	private EditText num;
	private EditText num2;

	@Before
	public void start() {
		// setup() runs the activity through create, start and resume, so the layout exists before
		// findViewById is used.
		controller = Robolectric.buildActivity(PercentX.class).setup();
		activity = controller.get();
		num = activity.findViewById(R.id.num);
		num2 = activity.findViewById(R.id.num2);
	}

	private void click(int id) {
		assertTrue(activity.findViewById(id).performClick());
	}

	/**
	 * Fills both fields, presses the calculate button and returns whatever the status view shows
	 * afterwards.
	 */
	private String calculate(String first, String second) {
		num.setText(first);
		num2.setText(second);
		click(R.id.buttoncalc);
		return ((TextView) activity.findViewById(R.id.status)).getText().toString();
	}

	@Test
	public void startsWithTheMainLayoutAndStops() {
		// TYPE_NULL keeps the system soft keyboard from opening for either field.
		assertEquals(InputType.TYPE_NULL, num.getInputType());
		assertEquals(InputType.TYPE_NULL, num2.getInputType());
		assertEquals("1", ((TextView) activity.findViewById(R.id.beins3)).getText().toString());
		// Taking the activity on to destroy checks that its shutdown calls run without throwing.
		controller.pause().stop().destroy();
	}

	@Test
	public void keypadTypesAtTheCursorOfTheFocusedField() {
		num.requestFocus();
		click(R.id.beins3);
		click(R.id.bnull3);
		// The two key presses give "10"; moving the cursor to index 1 makes the point go in
		// between, giving "1.0" with the cursor after it.
		num.setSelection(1);
		click(R.id.bpunkt);
		assertEquals("1.0", num.getText().toString());
		assertEquals(2, num.getSelectionStart());

		num2.requestFocus();
		click(R.id.bzwei3);
		click(R.id.bdrei3);
		click(R.id.bvier3);
		click(R.id.bfuenf3);
		click(R.id.bsechs3);
		click(R.id.bsieben3);
		click(R.id.bacht3);
		click(R.id.bneun3);
		assertEquals("23456789", num2.getText().toString());
		// Typing into the second field after it takes focus must leave the first field's text
		// unchanged.
		assertEquals("1.0", num.getText().toString());
	}

	@Test
	public void deleteRemovesTheCharacterBeforeTheCursor() {
		num.requestFocus();
		num.setText("123");
		num.setSelection(2);
		click(R.id.bdel);
		assertEquals("13", num.getText().toString());
		assertEquals(1, num.getSelectionStart());

		// With the cursor at index 0 there is no character before it, so delete leaves the text as
		// it is.
		num.setSelection(0);
		click(R.id.bdel);
		assertEquals("13", num.getText().toString());
	}

	@Test
	public void calculatesPercentRoundedToFiveDecimals() {
		assertEquals("10.0", calculate("20", "50"));
		// 1.2345678 rounds up to 1.23457 at five decimals.
		assertEquals("1.23457", calculate("100", "1.2345678"));
		// An empty first field counts as zero, while a lone point or two points shows "Error".
		assertEquals("0.0", calculate("", "50"));
		assertEquals("Error", calculate(".", "50"));
		assertEquals("Error", calculate("1.2.3", "50"));
	}

	@Test
	public void exitButtonFinishes() {
		assertFalse(activity.isFinishing());
		click(R.id.exitbutton);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyFinishes() {
		// The back key is sent as a full press, down then up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
