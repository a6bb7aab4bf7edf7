// Stand-in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public final class_1792 item;
    public int count;
    public final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    /** The item's id, and a potion's effect ids. */
    @Override
    public String toString() {
        // Unlike Minecraft's, which leads with the stack count, this leaves the count out.
        class_1844 potion = method_57824(class_9334.field_49651);
        return class_7923.field_41178.method_10221(item) + (potion == null ? "" : " " + potion.method_57397().stream()
                .map(effect -> class_7923.field_41174.method_10221(effect.method_5579().comp_349()))
                .toList());
    }
}
