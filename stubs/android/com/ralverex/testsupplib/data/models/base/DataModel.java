// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.data.models.base;

import java.lang.reflect.Field;
import java.util.Collection;

/** A model of the chat's binary protocol; trackingId is the id of the response that carried it. */
public abstract class DataModel {
    private transient long trackingId;

    public long getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(long trackingId) {
        this.trackingId = trackingId;
    }

    /** True for array and collection fields. */
    public static boolean isArray(Field field) {
        return field.getType().isArray() || Collection.class.isAssignableFrom(field.getType());
    }
}
