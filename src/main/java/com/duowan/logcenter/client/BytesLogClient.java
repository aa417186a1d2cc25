/*
 * Contract for sending a log message carried as raw bytes.
 */
package com.duowan.logcenter.client;

public interface BytesLogClient {
	void sendBytesLogMessage(BytesLogMessage logMessage);
}
