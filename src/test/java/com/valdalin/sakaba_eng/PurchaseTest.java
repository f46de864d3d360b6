/*
 * Covers the purchase sequence that a scene starts by setting dialogue and mode, from the started
 * purchase screen through the answer, the timeout, the reward dialog and restores. Every test runs
 * against the stub billing service, which answers no purchase by itself. Answers are therefore fed
 * in with receiveResult, or through the activity's resultCallback and choiceListener directly. The
 * owned-purchase store is static, so a test that adds purchases must consume them all, or they
 * carry into later tests.
 */
package com.valdalin.sakaba_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;
import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.Scene;
import com.valdalin.sakaba_eng.errors.SceneFinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Gold purchases and restores, as a scene asks for them. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends Started {
	/**
	 * Code 0, so isSuccess is true; the message is never read by these tests.
	 */
	static final Result SUCCESS = new Result(0, "OK");

	/**
	 * Returns null when the tick started no activity for result.
	 */
	IntentForResult buy(int product) {
		data.dialogue = product;
		data.mode = 1;
		tick(100);
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void withoutBillingTheOldMarketDialogShows() {
		// dialogState 0 stands for billing not set up, so mode 1 leads to the old market dialog
		// with mode 6 instead of a purchase screen.
		activity.dialogState = 0;
		data.mode = 1;
		tick(100);
		assertEquals(6, data.mode);
		assertTrue(message(dialog()).startsWith("Since the version"));
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, data.mode);
	}

	@Test
	public void aCancelledPurchaseEndsTheSequence() {
		IntentForResult started = buy(2);
		// Product 2 is asked for as "15-2", and mode 3 means waiting for the screen's answer.
		assertEquals("15-2", started.intent.getStringExtra("productId"));
		assertEquals(3, data.mode);
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		tick(100);
		assertEquals(0, data.mode);
		assertEquals(6, activity.sequenceState);
		// Right after a cancel, buy(7) starts no purchase screen and leaves mode 0.
		assertNull(buy(7));
		assertEquals(0, data.mode);
	}

	@Test
	public void aPurchaseThatDoesNotVerifyGivesNoGold() {
		IntentForResult started = buy(1);
		Intent answer = new Intent()
				.putExtra(InAppBillingService.DATA, "{\"productId\":\"15-1\",\"purchaseToken\":\"t\"}")
				.putExtra(InAppBillingService.SIGNATURE, "AAAA");
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, answer);
		tick(100);
		assertEquals(0L, data.envelope.wallet.gold);
		assertEquals(6, activity.sequenceState);
		// The answer was already delivered once, so the cleared listener makes a repeat return
		// false.
		assertFalse(activity.gameClient.handleResult(started.requestCode, Activity.RESULT_OK, answer));
	}

	@Test
	public void aWaitPastFiveSecondsTimesOut() {
		buy(0);
		tick(4000);
		// At 4000 ms the purchase is still waiting in mode 3; by 5500 ms the five-second wait has
		// run out and mode drops to 0.
		assertEquals(3, data.mode);
		tick(1500);
		assertEquals(0, data.mode);
	}

	@Test
	public void aPurchaseAddsGoldUpToTheCapAndShowsTheReward() throws Exception {
		data.envelope.wallet.gold = 9000;
		activity.resultCallback.onCallback(new Scene("{\"productId\":\"15-3\",\"purchaseToken\":\"t\"}"), SUCCESS);
		// 9000 plus the reward for 15-3 is capped at 10000, and the display gold mirrors the
		// wallet.
		assertEquals(10000L, data.envelope.wallet.gold);
		assertEquals(10000, data.gameState.gold);
		assertEquals(6, data.mode);
		assertEquals("20-244", message(dialog()));
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, data.mode);
	}

	@Test
	public void aRestoreWithNothingOwnedEnds() {
		data.restoreState = 1;
		// restoreState 1 with nothing owned ends the restore with mode 0, restoreState 0 and
		// sequenceState 6.
		tick(200);
		assertEquals(0, data.mode);
		assertEquals(0, data.restoreState);
		assertEquals(6, activity.sequenceState);
	}

	@Test
	public void aRestoreConsumesEachOwnedPurchaseOnceAndAddsItsGold() throws Exception {
		InAppBillingService.addPurchase("15-0");
		InAppBillingService.addPurchase("15-3");
		List<Scene> owned = new ArrayList<>();
		for (String[] purchase : new InAppBillingService().getPurchases())
			owned.add(new Scene(purchase[0]));
		data.restoreState = 2;
		activity.choiceListener.onChoice(SUCCESS, new SceneFinder(owned));
		tick(300);
		// 1100 is what the two consumed purchases add together from 0 gold, and sceneIndex 2 shows
		// both were handled.
		assertEquals(1100L, data.envelope.wallet.gold);
		assertEquals(2, activity.sceneIndex);
		// Both were consumed from the static store, so nothing carries into later tests.
		assertTrue(new InAppBillingService().getPurchases().isEmpty());
		assertNull(dialog());
		assertEquals(0, data.restoreState);
		assertEquals(6, activity.sequenceState);
	}
}
