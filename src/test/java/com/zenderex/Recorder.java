/*
 * The proxy sends every call on the listener to one handler, which records it and returns null,
 * fitting the void listener methods.
 */
package com.zenderex;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A listener, as the game implements one, that records each call as "method" or "method:arg". */
public class Recorder {
    public final List<String> events = new ArrayList<>();

    public <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // args is null for a no-argument method, so such a call is recorded by its name alone.
            events.add(method.getName() + (args == null ? "" : ":" + args[0]));
            return null;
        }));
    }
}
