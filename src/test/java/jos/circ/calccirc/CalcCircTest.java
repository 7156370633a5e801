/*
 * Checks the app's screens end to end under Robolectric. The splash must start the main screen for
 * a result and finish once that result comes back. Each calculation test builds a fresh main
 * screen, taps one measure's button, types into the dialog and accepts. If a results screen is
 * started, the test opens it from the sent intent and compares its four text fields. Cancel, back
 * and bad-input cases check that no results screen starts, and what the main screen shows or does
 * instead.
 */
package jos.circ.calccirc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalcCircTest {

	@Test
	public void splashOpensMainScreenAfterTwoSecondsAndFinishesOnItsResult() throws Exception {
		Activity splash = Robolectric.buildActivity(PantallaDeInicio.class).setup().get();
		IntentForResult started = null;
		// Polls every 100 ms for up to about 10 seconds, so the splash's delayed start is caught
		// without a fixed sleep.
		for (int i = 0; i < 100 && started == null; i++) {
			Thread.sleep(100);
			started = shadowOf(splash).getNextStartedActivityForResult();
		}
		assertNotNull(started);
		ResolveInfo info = splash.getPackageManager().resolveActivity(started.intent, 0);
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);
		assertFalse(splash.isFinishing());

		// Handing the splash a result, as the system would when the main screen returns, is what
		// makes it finish.
		shadowOf(splash).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void radiusGivesTheOtherMeasures() {
		// The expected strings match r = 2: diameter 4, area π·2² ≈ 12.566 and perimeter 2π·2 ≈
		// 12.566.
		assertResults(calculate(R.id.radio, "2"), "2.0", "4.0", "12.566", "12.566");
	}

	@Test
	public void diameterGivesTheOtherMeasures() {
		assertResults(calculate(R.id.diametro, "10"), "5.0", "10.0", "78.54", "31.416");
	}

	@Test
	public void areaGivesTheOtherMeasures() {
		// 12.5664 is π·2² rounded, so the derived radius is only near 2 and the screen must still
		// show "2.0".
		assertResults(calculate(R.id.area, "12.5664"), "2.0", "4.0", "12.566", "12.566");
	}

	@Test
	public void perimeterGivesTheOtherMeasures() {
		assertResults(calculate(R.id.perimetro, "31.416"), "5.0", "10.0", "78.54", "31.416");
	}

	@Test
	public void emptyOrNonNumericInputShowsToastAndOpensNoResults() {
		assertNull(calculate(R.id.radio, ""));
		assertEquals("Missing data for calculate the circle", ShadowToast.getTextOfLatestToast());
		for (int button : new int[] {R.id.radio, R.id.diametro, R.id.area, R.id.perimetro}) {
			// Without the reset, the latest toast from an earlier button would satisfy the check
			// even if this button showed none.
			ShadowToast.reset();
			assertNull(calculate(button, "."));
			assertEquals("Missing data for calculate the circle", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void cancelOpensNoResultsAndKeepsTheMainScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.perimetro).performClick();
		press(AlertDialog.BUTTON_NEGATIVE);
		// The second negative press dismisses the exit dialog that this back key opens.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());
	}

	@Test
	public void backAsksBeforeLeavingAndAcceptFinishesWithResultOk() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A dispatched back key must raise a confirmation dialog rather than finish at once.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Exit", dialog.getTitle().toString());
		assertEquals("Are you sure?", dialog.getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		// RESULT_OK is the result the splash waits for in the first test.
		assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
		assertTrue(main.isFinishing());
	}

	/** Taps a button of the main screen, types the value and accepts; returns the results screen, if any. */
	private static Resultados calculate(int button, String value) {
		// A new main screen per call keeps the latest dialog and the queue of started intents from
		// leaking between calls.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lado1)).setText(value);
		press(AlertDialog.BUTTON_POSITIVE);
		Intent sent = shadowOf(main).getNextStartedActivity();
		if (sent == null) {
			return null;
		}
		// Confirms that the intent resolves to Resultados before it is built, so a wrong target
		// fails here.
		assertEquals(Resultados.class.getName(), main.getPackageManager().resolveActivity(sent, 0).activityInfo.name);
		// Building from the sent intent lets Resultados read whatever extras the main screen put
		// in it.
		return Robolectric.buildActivity(Resultados.class, sent).setup().get();
	}

	private static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling the main looper runs the work posted by the click, such as toasts and activity
		// starts, before the caller checks for it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertResults(Resultados results, String radius, String diameter, String area,
			String perimeter) {
		assertEquals(radius, ((TextView) results.findViewById(R.id.textradi)).getText().toString());
		assertEquals(diameter, ((TextView) results.findViewById(R.id.textdiam)).getText().toString());
		assertEquals(area, ((TextView) results.findViewById(R.id.textarea)).getText().toString());
		assertEquals(perimeter, ((TextView) results.findViewById(R.id.textperime)).getText().toString());
	}
}
