/*
 * Checks that BytesLogClientRedisQueueImpl, fed a Jesque client from each builder method, puts one
 * job on a local Redis queue. Each test clears the queue keys, sends a fixed message, ends the
 * client, then reads the raw list and set over a separate Jedis connection and decodes the job
 * JSON.
 */
package com.duowan.logcenter.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import com.duowan.logcenter.client.BytesLogMessage;
import com.duowan.logcenter.client.BytesLogNameSpace;

import net.greghaines.jesque.Job;
import net.greghaines.jesque.client.Client;
import net.greghaines.jesque.json.ObjectMapperFactory;

import org.junit.Test;

import redis.clients.jedis.Jedis;

/**
 * Sends one message through each builder's client to the Redis on localhost:6379 and reads the job back.
 */
public class BytesLogClientRedisQueueImplTest {

	private final LogRedisQueueClientBuilder builder = new LogRedisQueueClientBuilder();

	@Test
	public void sendsThroughPoolClient() throws Exception {
		sendAndCheck(builder.buildPoolClient("localhost", 6379, 2000, null, 0), "test_pool");
	}

	@Test
	public void sendsThroughSingleClient() throws Exception {
		sendAndCheck(builder.buildSingleClient("localhost", 6379, 2000, null, 0), "test_single");
	}

	private void sendAndCheck(Client queueClient, String queueName) throws Exception {
		String queueKey = BytesLogNameSpace.LOG_QUEUE + ":queue:" + queueName;
		String queuesKey = BytesLogNameSpace.LOG_QUEUE + ":queues";
		try (Jedis jedis = new Jedis("localhost", 6379)) {
			// Clearing both keys first keeps stale jobs from an earlier run from breaking the size
			// check below.
			jedis.del(queueKey);
			jedis.srem(queuesKey, queueName);

			BytesLogClientRedisQueueImpl logClient = new BytesLogClientRedisQueueImpl();
			logClient.setQueueClient(queueClient);
			logClient.setLogQueueName(queueName);
			BytesLogMessage message = new BytesLogMessage();
			message.setName("app");
			message.setLevel("INFO");
			message.setTimestamp(1700000000123L);
			message.setBytes(new byte[] { 1, 2, 3 });
			logClient.sendBytesLogMessage(message);
			queueClient.end();

			assertTrue(jedis.sismember(queuesKey, queueName));
			List<String> jobs = jedis.lrange(queueKey, 0, -1);
			assertEquals(1, jobs.size());
			// Jesque's own mapper reads the job JSON as the queue stores it.
			Job job = ObjectMapperFactory.get().readValue(jobs.get(0), Job.class);
			assertEquals(BytesLogMessage.JOB_CLASS_NAME, job.getClassName());
			// Args come back in the order name, level, timestamp, bytes; the byte array is
			// expected as its Base64 text because JSON has no byte type.
			assertEquals(Arrays.asList("app", "INFO", 1700000000123L, Base64.getEncoder().encodeToString(new byte[] { 1, 2, 3 })),
					Arrays.asList(job.getArgs()));
		}
	}
}
