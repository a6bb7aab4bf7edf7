// Stand-in for Minecraft's Registry: values under their ids, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    T register(String path, T value) {
        class_2960 id = class_2960.method_60654(path);
        // Registering an id twice replaces its value here, where Minecraft's registry refuses a
        // duplicate key.
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public Set<class_2960> method_10235() {
        return byId.keySet();
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }
}
