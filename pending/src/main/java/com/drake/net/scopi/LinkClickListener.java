/*
 * Opens the link given at construction when a view is clicked. onClick decodes an intent action
 * from the static code table and builds an Intent with that action. It sets the Intent's data to
 * the parsed link and starts it from the stored Activity through ActivityBridge. Each static
 * accessor returns the context, link, table, decoded string or hash only when its guard call
 * returns a value in the required range, and returns null or 0 otherwise.
 */
package com.drake.net.scopi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class LinkClickListener implements View.OnClickListener {

	private final Activity context;
	private final String webLink;


	/**
	 * Read only through getLinkCodes, which returns this table when GuardState.guard() is
	 * negative.
	 */
	private static final short[] linkCodes = {1475, 1484, 1478, 1488, 1485, 1483, 1478, 1420, 1483, 1484, 1494, 1479, 1484, 1494, 1420, 1475, 1473, 1494, 1483, 1485, 1484, 1420, 1524, 1515, 1511, 1525};

	LinkClickListener(final Activity context, final String webLink) {
		this.context = context;
		this.webLink = webLink;
	}

	public static short[] getLinkCodes() {
		return GuardState.guard() < 0 ? linkCodes : null;
	}

	public static String decodeLink(Object key, int start, int length, int mask) {
		return SeedSource.guard() <= 0 ? TextCodec.decode(((short[]) key), start, length, mask) : null;
	}

	public static int getKey(Object key) {
		return RuntimeBridge.guard() < 0 ? RuntimeBridge.hash(key) : 0;
	}

	public static Activity getContext(Object key) {
		// Unlike the other accessors, this one also accepts a guard value of exactly zero.
		return RuntimeBridge.guard() <= 0 ? ((LinkClickListener) key).context : null;
	}

	public static String getWebLink(Object key) {
		return GuardState.guard() < 0 ? ((LinkClickListener) key).webLink : null;
	}



	@Override
	public void onClick(View v) {
		Activity context = LinkClickListener.getContext(this);
		short[] linkCodes = LinkClickListener.getLinkCodes();
		// The mask, start and length are each a seed's hash XOR-ed with its own fixed constant,
		// and all three go together into decodeLink.
		int rinkey = LinkClickListener.getKey(TextCodec.linkKeySeed()) ^ 1756229;
		int l_w_k = LinkClickListener.getKey(RuntimeBridge.linkStartSeed()) ^ 1751500;
		int l_w_a = LinkClickListener.getKey(SeedSource.linkLengthSeed()) ^ 1748792;
		// Decode the intent action, then open the stored link with it
		String actionLink = LinkClickListener.decodeLink(linkCodes, l_w_k, l_w_a, rinkey);
		Intent intent = new Intent(actionLink);
		String webLin = LinkClickListener.getWebLink(this);
		// new String(webLin) makes a fresh String with the same characters before it is parsed,
		// and the Intent with its data set is what gets started.
		ActivityBridge.startActivity(context, RuntimeBridge.setData(intent, ActivityBridge.parseUri(new String(webLin))));
	}
}
