/*
 * Keeps a file cache per directory: get returns one shared instance per cache directory, put
 * writes a key's file as a deadline line followed by the value, and getAsString reads it back and
 * drops expired entries. Reads and writes are synchronized on the instance, and the directory is
 * created on the first write.
 */
package com.velvaro.quick.android.cache;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的文件缓存：每个key一个文件，放在应用缓存目录下以缓存名命名的目录里。
 * 文件第一行是过期时间（毫秒，0为永不过期），其余是值。
 */
public class ACache {
	private static Map<String, ACache>	instances	= new HashMap<String, ACache>();
	private File						cacheDir;

	private ACache(File cacheDir) {
		this.cacheDir = cacheDir;
	}

	public static synchronized ACache get(Context context, String cacheName) {
		File dir = new File(context.getCacheDir(), cacheName);
		// Keyed by absolute path, so two names that resolve to the same directory share one
		// instance and its lock.
		ACache cache = instances.get(dir.getAbsolutePath());
		if (cache == null) {
			cache = new ACache(dir);
			instances.put(dir.getAbsolutePath(), cache);
		}
		return cache;
	}

	public void put(String key, String value) {
		write(key, "0\n" + value);
	}

	/**
	 * @param saveTime - 保存时间（秒）
	 */
	public void put(String key, String value, int saveTime) {
		// For example, saveTime 60 at now=1000000 stores deadline 1060000; the 1000L keeps the
		// multiplication in long.
		write(key, (System.currentTimeMillis() + saveTime * 1000L) + "\n" + value);
	}

	/**
	 * 读取缓存，没有或已过期时返回null（过期的同时删除）
	 */
	public String getAsString(String key) {
		String content = read(key);
		if (content == null) {
			return null;
		}
		int index = content.indexOf('\n');
		long deadline = Long.parseLong(content.substring(0, index));
		// A deadline of 0 means no expiry; reading past the deadline deletes the file as a side
		// effect.
		if (deadline != 0 && System.currentTimeMillis() > deadline) {
			remove(key);
			return null;
		}
		return content.substring(index + 1);
	}

	public JSONObject getAsJSONObject(String key) {
		String value = getAsString(key);
		if (value == null) {
			return null;
		}
		try {
			return new JSONObject(value);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	public boolean remove(String key) {
		return getFile(key).delete();
	}

	private File getFile(String key) {
		// Files are named by the key's hashCode, not by the key text.
		return new File(cacheDir, String.valueOf(key.hashCode()));
	}

	private synchronized void write(String key, String content) {
		cacheDir.mkdirs();
		try (OutputStream out = new FileOutputStream(getFile(key))) {
			out.write(content.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private synchronized String read(String key) {
		File file = getFile(key);
		if (!file.exists()) {
			return null;
		}
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			// The whole file is read into one buffer sized from its length, and readFully fails
			// instead of returning a partial read.
			byte[] data = new byte[(int) file.length()];
			in.readFully(data);
			return new String(data, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
