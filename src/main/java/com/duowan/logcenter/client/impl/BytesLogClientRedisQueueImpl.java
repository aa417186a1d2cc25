/*
 * Turns each log message into a Jesque job and enqueues it on a configurable queue through an
 * injected client. Both setters must run before the first send, since neither field has a default.
 */
package com.duowan.logcenter.client.impl;

import com.duowan.logcenter.client.BytesLogClient;
import com.duowan.logcenter.client.BytesLogMessage;

import net.greghaines.jesque.Job;
import net.greghaines.jesque.client.Client;

public class BytesLogClientRedisQueueImpl implements BytesLogClient {

	private Client queueClient;
	private String logQueueName;
	
	@Override
	public void sendBytesLogMessage(BytesLogMessage logMessage) {
		// Job arguments are positional, so the consumer of this job reads name, level, timestamp
		// and bytes in exactly this order.
		Job job = new Job(BytesLogMessage.JOB_CLASS_NAME, logMessage.getName(), logMessage.getLevel(),
				logMessage.getTimestamp(), logMessage.getBytes());
		queueClient.enqueue(logQueueName, job);
	}

	public Client getQueueClient() {
		return queueClient;
	}

	public void setQueueClient(Client queueClient) {
		this.queueClient = queueClient;
	}

	public String getLogQueueName() {
		return logQueueName;
	}

	public void setLogQueueName(String logQueueName) {
		this.logQueueName = logQueueName;
	}

}
