/*
 * A name-keyed event bus. observe appends an observer to the list for a name and removes it when
 * the owner is destroyed. postEvent later calls every observer of that name on the main thread,
 * after the given delay.
 */
package bus;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers events by name, on the main thread, to the observers of that name.
 */
public final class EventChannel {
    private final Map<String, List<Observer<Object>>> observers = new HashMap<>();

    public final void postEvent(final String name, final Object event, final long delayMs) {
        // The list is copied when the delayed task runs, not when it is posted, so an observer
        // that removes itself or adds another while handling does not disturb the loop; a name
        // with no list does nothing.
        ThreadUtils.runOnUiThreadDelayed(() -> new ArrayList<>(this.observers.getOrDefault(name, List.of())).forEach(o -> o.onChanged(event)), delayMs);
    }

    /**
     * Observes name until owner is destroyed.
     */
    public final void observe(final LifecycleOwner owner, final String name, final Observer<Object> observer) {
        // The list captured here is the one later removed from, so the destroy hook always edits
        // the same list the observer went into.
        final List<Observer<Object>> list = this.observers.computeIfAbsent(name, key -> new ArrayList<>());
        list.add(observer);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(final LifecycleOwner source) {
                // The name's list stays in the map, empty, after its last observer is removed.
                list.remove(observer);
            }
        });
    }
}
