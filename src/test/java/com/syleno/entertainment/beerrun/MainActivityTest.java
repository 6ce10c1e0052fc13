/*
 * Robolectric tests of MainActivity. One test presses the count button seventeen times, checking
 * the counter text after each press, that a dialog with a set title and message appears only at
 * the stage presses, and that the seventeenth press shows 1 again. The other test checks that
 * confirming the feedback dialog starts an ACTION_SENDTO mail intent. Each test builds its own
 * activity through setupActivity.
 */
package com.syleno.entertainment.beerrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void countsDrinksWithStageDialogsAndRestartsAfterSixteen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		TextView score = activity.findViewById(R.id.TextViewScore);
		TextView count = activity.findViewById(R.id.TextViewCount);
		assertEquals(activity.getString(R.string.score), score.getText().toString());
		// These are the press counts that raise a dialog, and titles and messages are indexed in
		// parallel with them.
		int[] stages = {3, 5, 7, 9, 10, 13, 14, 15};
		int[] titles = {R.string.title_lush, R.string.title_tipsy, R.string.title_ill, R.string.hangover,
				R.string.smashed, R.string.plastered, R.string.failure, R.string.poisoning};
		int[] messages = {R.string.mess_lush, R.string.mess_tipsy, R.string.mess_ill, R.string.mess_hangover,
				R.string.mess_smashed, R.string.mess_plastered, R.string.mess_failure, R.string.mess_poisoning};
		int stage = 0;
		for (int press = 1; press <= 17; press++) {
			// The latest dialog is captured before the click so that, on a non-stage press,
			// assertSame proves no new dialog was created.
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			activity.findViewById(R.id.ButtonCount).performClick();
			// The counter restarts after sixteen, so press 17 expects 1.
			assertEquals("" + (press == 17 ? 1 : press), count.getText().toString());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// The stage index advances only on a matching press, and the bound check stops reads
			// past the eight entries after press 15.
			if (stage < stages.length && press == stages[stage]) {
				assertEquals(activity.getString(titles[stage]), shadowOf(dialog).getTitle().toString());
				assertEquals(activity.getString(messages[stage++]), shadowOf(dialog).getMessage().toString());
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				// Running the queued main-looper work lets the dismissal take effect before
				// isShowing is checked.
				shadowOf(Looper.getMainLooper()).idle();
				assertFalse(dialog.isShowing());
			} else {
				assertSame(before, dialog);
			}
		}
	}

	@Test
	public void feedbackButtonStartsAnEmail() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.ButtonFeedback).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.fdbk_title), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.fdbk_msg), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("mailto:feedback@mail.example", intent.getScheme() + ":" + intent.getData().getSchemeSpecificPart());
		// Once activity checking is on, the second confirm starts the mail intent under that
		// check.
		shadowOf(activity.getApplication()).checkActivities(true);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
