/*
 * Handles a click on a dialog button. It decodes a text from the static code table and compares it
 * with the text stored at construction. On a match it calls RuntimeBridge.exit(1); otherwise it
 * dismisses the stored AlertDialog. Each static accessor returns its real value only when its
 * guard call returns a number in the required range, and returns null or 0 otherwise, so onClick
 * gets real values only while those guards hold.
 */
package com.drake.net.scopi;

import android.app.AlertDialog;
import android.view.View;

class DialogButtonListener implements View.OnClickListener {

	private final String onCancelText;
	private final AlertDialog alert;

	/**
	 * Read only through getCodes, which returns this table when SeedSource.guard() is zero or
	 * negative.
	 */
	private static final short[] codes = {2677, 2675, 2676, 2660};

	DialogButtonListener(final String onCancelText, final AlertDialog alert) {
		this.onCancelText = onCancelText;
		this.alert = alert;
	}

	public static short[] getCodes() {
		return SeedSource.guard() <= 0 ? codes : null;
	}

	public static String getOnCancel(Object key) {
		return GuardState.guard() < 0 ? ((DialogButtonListener) key).onCancelText : null;
	}

	public static String decodeText(Object key, int start, int length, int mask) {
		return RuntimeBridge.guard() < 0 ? ActivityBridge.decode(((short[]) key), start, length, mask) : null;
	}

	public static int getKey(Object key) {
		return RuntimeBridge.guard() < 0 ? RuntimeBridge.hash(key) : 0;
	}

	public static AlertDialog getAlert(Object key) {
		return GuardState.guard() < 0 ? ((DialogButtonListener) key).alert : null;
	}

	@Override
	public void onClick(View v) {
		short[] codes = DialogButtonListener.getCodes();
		// The mask, start and length for decodeText each come from hashing a seed object and
		// XOR-ing the hash with a fixed constant.
		int rinkey = DialogButtonListener.getKey(ActivityBridge.dialogKeySeed()) ^ 1756100;
		int l_w_k = DialogButtonListener.getKey(ActivityBridge.dialogStartSeed()) ^ 1755437;
		int l_w_a = DialogButtonListener.getKey(TextCodec.dialogLengthSeed()) ^ 1752621;
		String actionLink = DialogButtonListener.decodeText(codes, l_w_k, l_w_a, rinkey);
		String webLin = DialogButtonListener.getOnCancel(this);
		// A match takes the exit branch; any other result, including a differing decoded text,
		// only closes the dialog.
		boolean status = TextCodec.textEquals(actionLink, webLin);
		if (status) {
			RuntimeBridge.exit((1));
		} else {
			ActivityBridge.dismiss(DialogButtonListener.getAlert(this));
		}

	}
}
