// Stand-in for Cloth Config's ConfigEntryBuilder: only string lists.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public StrListEntry startStrList(class_2561 title, List<String> value) {
        return new StrListEntry(title, value);
    }
}
