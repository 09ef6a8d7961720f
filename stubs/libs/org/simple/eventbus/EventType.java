// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: only the members this app calls.
package org.simple.eventbus;

import java.util.Objects;

/** An event's key: the parameter type and the tag. */
public final class EventType {
    /** The tag of events posted without one, and of @Subscriber methods that name none. */
    public static final String DEFAULT_TAG = "default_tag";

    final Class<?> paramClass;
    final String tag;

    public EventType(Class<?> paramClass, String tag) {
        this.paramClass = paramClass;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventType)) {
            return false;
        }
        EventType other = (EventType) o;
        return paramClass.equals(other.paramClass) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paramClass, tag);
    }
}
