// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers a posted event to the @Subscriber methods of the registered objects whose parameter type is the event's
 * class or one of its supertypes and whose tag equals the posted tag (DEFAULT_TAG when none is given). MAIN methods
 * are posted to the main thread's Handler, POST methods run on the posting thread, ASYNC ones on a background thread.
 * A sticky event is also kept, and handed to matching methods of objects registered later with registerSticky.
 */
public final class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    /** One @Subscriber method of one registered object. */
    private static final class Subscription {
        /**
         * Held strongly in this stub, unlike AndroidEventBus, which keeps subscribers through a
         * weak reference; here a registered object stays reachable until unregister removes it.
         */
        final Object subscriber;
        final Method method;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.mode = mode;
        }
    }

    private final Map<EventType, List<Subscription>> mSubscriptions = new HashMap<>();
    private final Map<EventType, Object> mStickyEvents = new HashMap<>();
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /** Registers the object's @Subscriber methods; registering the same object again changes nothing. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (Method method : findSubscriberMethods(subscriber.getClass())) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                EventType type = new EventType(boxed(method.getParameterTypes()[0]), annotation.tag());
                List<Subscription> list = mSubscriptions.get(type);
                if (list == null) {
                    list = new ArrayList<>();
                    mSubscriptions.put(type, list);
                }
                boolean present = false;
                for (Subscription s : list) {
                    if (s.subscriber == subscriber && s.method.equals(method)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    list.add(new Subscription(subscriber, method, annotation.mode()));
                }
            }
        }
    }

    /** Registers the object, then hands it the kept sticky events its methods match. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        if (subscriber == null) {
            return;
        }
        List<Map.Entry<EventType, Object>> stickies;
        synchronized (mStickyEvents) {
            stickies = new ArrayList<>(mStickyEvents.entrySet());
        }
        for (Map.Entry<EventType, Object> sticky : stickies) {
            Object event = sticky.getValue();
            for (Subscription s : matching(event.getClass(), sticky.getKey().tag)) {
                if (s.subscriber == subscriber) {
                    deliver(s, event);
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (List<Subscription> list : mSubscriptions.values()) {
                list.removeIf(s -> s.subscriber == subscriber);
            }
        }
    }

    public void post(Object event) {
        post(event, EventType.DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            Log.e(TAG, "The event object is null");
            return;
        }
        for (Subscription s : matching(event.getClass(), tag)) {
            deliver(s, event);
        }
    }

    /** Keeps the event (one per event class and tag) for later registerSticky calls, and posts it now. */
    public void postSticky(Object event, String tag) {
        if (event == null) {
            Log.e(TAG, "The event object is null");
            return;
        }
        synchronized (mStickyEvents) {
            mStickyEvents.put(new EventType(event.getClass(), tag), event);
        }
        post(event, tag);
    }

    public void removeStickyEvent(Class<?> eventClass, String tag) {
        synchronized (mStickyEvents) {
            mStickyEvents.remove(new EventType(eventClass, tag));
        }
    }

    private List<Subscription> matching(Class<?> eventClass, String tag) {
        List<Subscription> result = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Class<?> type : typesOf(eventClass)) {
                List<Subscription> list = mSubscriptions.get(new EventType(type, tag));
                if (list != null) {
                    result.addAll(list);
                }
            }
        }
        return result;
    }

    private void deliver(Subscription s, Object event) {
        switch (s.mode) {
            case POST:
                invoke(s, event);
                break;
            case ASYNC:
                // The cached pool in this stub may run several ASYNC deliveries at once and in any
                // order, unlike AndroidEventBus, which queues them on one background handler
                // thread.
                mAsyncExecutor.execute(() -> invoke(s, event));
                break;
            case MAIN:
            default:
                new Handler(Looper.getMainLooper()).post(() -> invoke(s, event));
                break;
        }
    }

    /**
     * An exception thrown by the subscriber method is rethrown here to the delivering thread in
     * this stub, unlike AndroidEventBus, whose handlers catch and print invocation errors and go
     * on.
     */
    private static void invoke(Subscription s, Object event) {
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The @Subscriber methods with exactly one parameter of the class and its superclasses up to the framework's. */
    private static List<Method> findSubscriberMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Class<?> c = clazz; c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                String signature = method.getName() + "(" + method.getParameterTypes()[0].getName() + ")#"
                        + annotation.tag();
                if (seen.add(signature)) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /** The class, its superclasses and all the interfaces they implement. */
    private static Set<Class<?>> typesOf(Class<?> eventClass) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> c = eventClass; c != null; c = c.getSuperclass()) {
            addWithInterfaces(c, types);
        }
        return types;
    }

    private static void addWithInterfaces(Class<?> c, Set<Class<?>> types) {
        if (types.add(c)) {
            for (Class<?> i : c.getInterfaces()) {
                addWithInterfaces(i, types);
            }
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }
}
