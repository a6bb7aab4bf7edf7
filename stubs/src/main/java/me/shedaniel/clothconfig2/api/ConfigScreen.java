// Stand-in for the screen Cloth Config builds: its title and entries; Save hands each entry's
// value to its save consumer, then runs the saving runnable.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    public final class_2561 title;
    public final List<StrListEntry> entries;
    private final Runnable savingRunnable;

    ConfigScreen(class_2561 title, List<StrListEntry> entries, Runnable savingRunnable) {
        this.title = title;
        this.entries = entries;
        this.savingRunnable = savingRunnable;
    }

    public void save() {
        entries.forEach(StrListEntry::save);
        savingRunnable.run();
    }
}
