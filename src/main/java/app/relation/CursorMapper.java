/*
 * Map builder used as a StoreFunction. apply reads every remaining cursor row into the shared map
 * from id to a set of EventMetadata and returns null, so the result lives only in the map. The
 * other constructors start from an empty map or from one seeded with a Config.
 */
package app.relation;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import store.EventMetadata;
import store.EventStore;
import store.StoreFunction;
import transport.EventEncoding;

public final class CursorMapper implements StoreFunction {
    public final HashMap map;

    public CursorMapper(HashMap hashMap) {
        this.map = hashMap;
    }

    // Groups (name, value) rows by the id in the first column.
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventEncoding encoding = EventStore.DEFAULT_ENCODING;
        // Reads from the cursor's current position to its end. For example, rows (5,"a","x") and
        // (5,"b","y") give the map {5: {("a","x"), ("b","y")}}.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            String name = cursor.getString(1);
            String value = cursor.getString(2);
            HashMap map = this.map;
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new EventMetadata(name, value));
        }
        return null;
    }

    public CursorMapper(Set set) {
        this.map = new HashMap();
        // Every holder writes the same key, so with several holders only the last one iterated
        // remains.
        for (ConfigHolder holder : (Set<ConfigHolder>) set) {
            this.map.put(ConfigKey.class, holder.delegate);
        }
    }

    public CursorMapper(int variant) {
        switch (variant) {
            case 2:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }
}
