/*
 * Drives the app as a user would. It waits for the launcher screen to start another screen for a
 * result, then opens that screen as the main screen. Each token in the taps property either
 * presses back and accepts the exit dialog, or clicks the view whose id name is left of '=' and
 * enters the value into the dialog it opens. After every token it runs pending looper work and
 * prints any toast not yet printed. It opens any activity the main screen started, and passes the
 * main screen's result back to the splash once it is finishing.
 */
package jos.circ.calccirc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app in Robolectric as its host: starts the launcher that the manifest names, carries the
 * intents between the screens, and plays the user's taps from -Dtaps, printing what the app shows.
 * Not a test; run it with: mvn -q test -Dtest=Start -Dtaps="radio=2 back"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * How many toasts have been printed so far; the shadow count only grows, so a larger count
	 * means a new toast.
	 */
	private int toastsSeen;

	@Test
	public void run() throws Exception {
		// Restricting the launcher query to the app's own package makes resolution pick this app's
		// launcher activity.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = open(launcher);
		IntentForResult started = null;
		for (int wait = 0; wait < 100 && started == null; wait++) {
			Thread.sleep(100);
			started = shadowOf(splash).getNextStartedActivityForResult();
		}
		if (started == null) {
			throw new IllegalStateException("the splash started no activity");
		}
		shadowOf(splash).clearNextStartedActivities();
		Activity main = open(started.intent);
		// With no taps, splitting the empty string yields one empty token. It matches neither
		// branch, so the loop still makes one pass of idling and checks.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.equals("back")) {
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				printDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			} else if (tap.contains("=")) {
				// The limit of 2 keeps any later '=' inside the value. "radio=2" clicks the view
				// with id radio and types "2".
				String[] nameValue = tap.split("=", 2);
				main.findViewById(main.getResources().getIdentifier(nameValue[0], "id", main.getPackageName()))
						.performClick();
				AlertDialog dialog = printDialog();
				((EditText) dialog.findViewById(R.id.lado1)).setText(nameValue[1]);
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.shownToastCount() > toastsSeen) {
				toastsSeen = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			Intent sent = shadowOf(main).getNextStartedActivity();
			if (sent != null) {
				open(sent);
			}
			if (main.isFinishing()) {
				// This forwards the main screen's result code and data to the splash, standing in
				// for the system's result delivery.
				shadowOf(splash).receiveResult(started.intent, shadowOf(main).getResultCode(),
						shadowOf(main).getResultIntent());
			}
		}
		System.out.println("MainActivity finishing: " + main.isFinishing());
		System.out.println("PantallaDeInicio finishing: " + splash.isFinishing());
	}

	/** Starts the activity that the package manager resolves for the intent, and prints its texts. */
	private static Activity open(Intent intent) throws ClassNotFoundException {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		// The resolved name is loaded as a class so that any activity in the manifest can be
		// built.
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, new Intent(intent)).setup().get();
		System.out.println("screen: " + type.getSimpleName());
		// Starting from the content view prints only the app's own views, not the window
		// decoration.
		printTexts(activity.getWindow().getDecorView().findViewById(android.R.id.content));
		return activity;
	}

	private static void printTexts(View view) {
		// EditText is itself a TextView, so it is excluded here and input fields are not printed
		// as shown text.
		if (view instanceof TextView && !(view instanceof EditText)) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static AlertDialog printDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		CharSequence message = shadowOf(dialog).getMessage();
		// An empty message prints the title alone.
		System.out.println("dialog: " + shadowOf(dialog).getTitle() + (message.length() == 0 ? "" : " / " + message));
		return dialog;
	}
}
