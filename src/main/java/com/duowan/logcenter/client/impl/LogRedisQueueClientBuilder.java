/*
 * Builds Jesque clients for one Redis server and database, with every queue key placed under the
 * log center namespace. The pooled and the single-connection variant take the same connection
 * arguments.
 */
package com.duowan.logcenter.client.impl;

import com.duowan.logcenter.client.BytesLogNameSpace;

import net.greghaines.jesque.Config;
import net.greghaines.jesque.ConfigBuilder;
import net.greghaines.jesque.client.Client;
import net.greghaines.jesque.client.ClientImpl;
import net.greghaines.jesque.client.ClientPoolImpl;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.util.Pool;

public class LogRedisQueueClientBuilder {
	
	public Client buildPoolClient(String redisHost, int redisPort, int redisTimeout, String redisPassword, int redisDb) {
		// The pool gets the same host, port, timeout, password and database as the Jesque config,
		// so pooled connections reach the server and database the config names.
		Pool<Jedis> jedisPool = new JedisPool(new JedisPoolConfig(), redisHost, redisPort, redisTimeout, redisPassword, redisDb);
		Config jesqueConfig = new ConfigBuilder().withHost(redisHost).withPort(redisPort).withDatabase(redisDb)
				.withPassword(redisPassword).withTimeout(redisTimeout).withNamespace(BytesLogNameSpace.LOG_QUEUE).build();
		return new ClientPoolImpl(jesqueConfig, jedisPool);
	}
	
	public Client buildSingleClient(String redisHost, int redisPort, int redisTimeout, String redisPassword, int redisDb) {
		Config jesqueConfig = new ConfigBuilder().withHost(redisHost).withPort(redisPort).withDatabase(redisDb)
				.withPassword(redisPassword).withTimeout(redisTimeout).withNamespace(BytesLogNameSpace.LOG_QUEUE).build();
		// Unlike the pooled variant, this client opens its own connection from the config alone.
		return new ClientImpl(jesqueConfig);
	}
	
}
