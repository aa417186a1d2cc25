package com.duowan.logcenter.client;

public class BytesLogNameSpace {
	/**
	 * the log queue name in the redis queue
	 */
	public static final String LOG_QUEUE = "logcenter_queue";
	
	/**
	 * Private constructor: the class only holds constants, so no instances are created.
	 */
	private BytesLogNameSpace() {
	}
}
