/*
 * Fakes GL10 with a dynamic proxy that records each call's method name and returns null. Only void
 * GL methods are safe with it, because a method with a primitive result would throw when null is
 * unboxed.
 */
package com.valdalin.sakaba_eng;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** A GL10 that only records the names of the calls made on it. */
class RecordingGl {
	final List<String> calls = new ArrayList<>();
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				calls.add(method.getName());
				return null;
			});

	int count(String name) {
		int n = 0;
		for (String call : calls)
			if (call.equals(name))
				n++;
		return n;
	}
}
