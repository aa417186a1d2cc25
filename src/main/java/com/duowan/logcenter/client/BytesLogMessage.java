package com.duowan.logcenter.client;

/**
 * A byte-array log message, sent as the args of one job on the log queue.
 */
public class BytesLogMessage {
	/**
	 * the name of the job class that the queue's worker runs
	 */
	public static final String JOB_CLASS_NAME = "BytesLogJob";

	private String name;
	private String level;
	/**
	 * milliseconds since the epoch
	 */
	private long timestamp;
	private byte[] bytes;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

}
