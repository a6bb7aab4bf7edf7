// Stand-in for Cloth Config's string list builder and the entry it builds: a title, a value the
// player may replace or reset to its default, a tooltip, and a consumer that takes it on save.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public class StrListEntry {
    public final class_2561 title;
    public List<String> value;
    public List<String> defaultValue;
    public List<class_2561> tooltip = List.of();
    private Consumer<List<String>> saveConsumer = value -> { };

    StrListEntry(class_2561 title, List<String> value) {
        this.title = title;
        this.value = value;
    }

    public StrListEntry setDefaultValue(List<String> defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public StrListEntry setTooltip(class_2561... tooltip) {
        this.tooltip = List.of(tooltip);
        return this;
    }

    public StrListEntry setSaveConsumer(Consumer<List<String>> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public StrListEntry build() {
        return this;
    }

    public void reset() {
        value = defaultValue;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
